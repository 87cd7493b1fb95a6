/*
 * Shows a splash image and then an animated loading scene while an AssetManager loads the game's
 * textures, atlases, sounds and music in the background. show() first builds the five textures
 * this screen draws itself, then registers every game asset with the manager through LoadAssets.
 * render() polls the manager once per frame; while loading continues it draws the splash or the
 * animation, and once loading completes it has LoadAssets collect everything, calls the static
 * imageLoading hooks of the other screens and game classes, and switches to MainPage. The public
 * static loadAssets field is how the rest of the game reaches the loaded assets after this screen
 * is gone.
 */
package screens;

import GameLogic.GetLifeFromCoins;
import GameLogic.MyBackground;
import GameLogic.ShopPlayers;
import GameLogic.ShowPlayersMainScreen;
import GameLogic.SpineClass;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.telvavan.platformdash.MyGame;

import controller.LoadAssets;

import physicsworld.Platform;
import physicsworld.Player;
import physicsworld.SpecialPlatform;

/**
 * First screen of the game; its draw state (angle, ctr, tempX, time) lives in fields because
 * render is called once per frame and must carry progress between calls.
 */
public class LoadingScreen implements Screen {
	/**
	 * Public and static so code outside this screen can reach the same LoadAssets, and with it the
	 * manager's loaded assets, through LoadingScreen.loadAssets; it is replaced each time
	 * loadingAssets runs.
	 */
	public static LoadAssets loadAssets;
	private TextureRegion circle;
	/**
	 * Frame counter that picks which of the eight dot positions the big dot sits on; it counts 1
	 * to 65 and then wraps to 0.
	 */
	private int ctr;
	private TextureRegion dot2;
	private TextureRegion loading;
	private TextureRegion loadingTexture;
	private AssetManager manager;
	private TextureRegion splash;
	private MyGame myGame;
	private SpriteBatch sb;
	private OrthographicCamera cam;
	/**
	 * x1 to x8 are the centres of a row of eight small dots at height y1, tempX is the current
	 * centre of the big dot, factor is how many frames the big dot stays on each position, and
	 * time is the seconds elapsed for the splash timer.
	 */
	private float angle, x1, gap, x2, x3, x4, x5, x6, x7,x8, y1, tempX, smallSize, bigSize,factor,time;
	private SpineClass spineClass;

	/**
	 * Takes the shared SpriteBatch and camera from MyGame rather than creating its own, sets up
	 * the breathing character animation and fixes the dot layout; no textures are created here, so
	 * show() must run before render() draws anything.
	 */
	public LoadingScreen(MyGame myGame) {

		this.myGame = myGame;

		sb = myGame.sb;

		this.cam = myGame.cam;

		angle = 0;

		spineClass = new SpineClass("spinedata/loadingcharacter/skeleton.atlas",
				"spinedata/loadingcharacter/skeleton.json");

		spineClass.setScale(0.67f);

		// Integer division gives the point (512, 270), the middle of a 1024 by 540 area.
		spineClass.setPosition(1024 / 2, 540 / 2);

		spineClass.setAnimation("animation_breathing");

		spineClass.setSpeed(0.9f);
		
		myGame.setAnalyticsScreen("Loading Screen");
		// With x1 = 400 and gap = 28 the dot centres are 400, 428, 456, 484, 512, 540, 568 and
		// 596, so the row is centred on 498.
		x1 = 400;
		gap = 28;
		x2 = x1 + gap;
		x3 = x2 + gap;
		x4 = x3 + gap;
		x5 = x4 + gap;
		x6 = x5 + gap;
		x7 = x6 + gap;
		x8 = x7+gap;
		y1 = 140;
		tempX = x1;
		smallSize = 12;
		bigSize = 20;
		// Eight frames per position over eight positions makes one sweep of the big dot last 65
		// frames, as traced in render.
		factor = 8f;
		time=0;
	}

	/**
	 * Builds a fresh AssetManager, wraps it in the shared LoadAssets and hands it each file path
	 * with the key other code will use to find it; render() polls manager.update() until it
	 * reports completion.
	 */
	private void loadingAssets() {
		manager = new AssetManager();

		loadAssets = new LoadAssets(manager);

		loadAssets.LoadTexture("res/images/gamebg.png", "gamebg");

		loadAssets.LoadTexture("res/images/pausebutton.png", "pausebutton");

		loadAssets.LoadTexture("res/images/homebutton.png", "homebutton");

		loadAssets.LoadTexture("res/images/restartbutton.png", "restartbutton");

		loadAssets.LoadTexture("res/images/resumebutton.png", "resumebutton");

		loadAssets.LoadTexture("res/images/emptyheart.png", "emptyheart");

		loadAssets.LoadTexture("res/images/fullheart.png", "fullheart");

		loadAssets.LoadTexture("res/images/menubar.png", "menubar");

		loadAssets.LoadTexture("res/images/coinframe.png", "coinframe");

		loadAssets.LoadTexture("res/images/pausebg.png", "pausebg");

		loadAssets.LoadTexture("res/images/pausebgglow.png", "pausebgglow");

		loadAssets.LoadTexture("res/images/pausefont.png", "pausefont");
		
		loadAssets.LoadTexture("res/images/shopbutton.png", "shopbutton");
		
		loadAssets.LoadTexture("res/images/touchglow.png", "touchglow");
		
		loadAssets.LoadTexture("res/images/bluecircle.png", "bluecircle");
		
		loadAssets.LoadTexture("res/images/redframe.png", "redframe");
		
		loadAssets.LoadTexture("res/images/coinsprite.png", "coinsprite");
		
		loadAssets.LoadTexture("res/images/leftbreakable.png", "leftbreakable");
		
		loadAssets.LoadTexture("res/images/rightbreakable.png", "rightbreakable");
		
		loadAssets.LoadTexture("res/images/midbreakable.png", "midbreakable");
		
		loadAssets.LoadTexture("res/images/magnetframe.png", "magnetframe");
		
		loadAssets.LoadTexture("res/images/redblackcircle.png", "redblackcircle");
		
		loadAssets.LoadTexture("res/images/coinsprite100.png", "coinsprite100");
		
		// Keys need not match file names: this file is stored under "greenbg", so any lookup must
		// use the key, not the file name.
		loadAssets.LoadTexture("res/images/greenthemebg.png", "greenbg");
		
		loadAssets.LoadTexture("res/images/london1.png", "london1");
		
		loadAssets.LoadTexture("res/images/london2.png", "london2");
		
		loadAssets.LoadTexture("res/images/london3.png", "london3");
		
		loadAssets.LoadTexture("res/images/london4.png", "london4");
		
		loadAssets.LoadTexture("res/water/water_01.png", "water_01");
		
		loadAssets.LoadTexture("res/water/water_02.png", "water_02");
		
		loadAssets.LoadTexture("res/water/water_03.png", "water_03");
		
		loadAssets.LoadTexture("res/water/water_04.png", "water_04");
		
		loadAssets.LoadTexture("res/water/water_05.png", "water_05");
		
		loadAssets.LoadTexture("res/images/boat.png", "boat");
		
		loadAssets.LoadTexture("res/images/image200.png", "image200");
		
		loadAssets.LoadTexture("res/images/get.png", "get");
		
		loadAssets.LoadTexture("res/images/plaintile.png", "plaintile");
		
		loadAssets.LoadTexture("res/images/spiketile.png", "spiketile");
		
		loadAssets.LoadTexture("res/images/spikes.png", "spikes");
		
		loadAssets.LoadTexture("res/images/twotile.png", "twotile");
		
		loadAssets.LoadTexture("res/images/verticalplaintile.png", "verticalplaintile");
		
		loadAssets.LoadTexture("res/characters/diedredplayer.png", "diedredchar");

		loadAssets.LoadTexture("res/characters/diedhoneysingh.png", "diedorangechar");

		loadAssets.LoadTexture("res/characters/diedgreenplayer.png", "diedgreenchar");

		loadAssets.LoadTexture("res/characters/diedblackplayer.png", "diedblackchar");

		loadAssets.LoadTexture("res/characters/diedhenplayer.png", "diedyellowchar");

		loadAssets.LoadTexture("res/characters/diedoldplayer.png", "diedoldchar");

		loadAssets.LoadTexture("res/characters/diedgirlplayer.png", "diedgirlcharacter");
		
		loadAssets.LoadTexture("res/images/daniel64.png", "frog");
		
		loadAssets.LoadTexture("res/images/name.png", "name");
		
		loadAssets.LoadTexture("res/images/spikestarssprite.png", "spikestarssprite");
		
		loadAssets.LoadTexture("res/images/framebg.png", "framebg");
		
		loadAssets.LoadTexture("res/images/frame.png", "frame");
		
		loadAssets.LoadTexture("res/images/addheart.png", "addheart");
		
		loadAssets.LoadTexture("res/images/crossbutton.png", "crossbutton");

		// Packed sprite sheets go through LoadTextureAtlas, which keeps the atlas and its regions
		// separate from the single-image textures above.
		loadAssets.LoadTextureAtlas("res/oldplayerpacker/oldplayer.pack", "oldplayeratlas");

		loadAssets.LoadTextureAtlas("res/blackplayerpacker/blackplayerpacker.pack", "blackplayerpack");

		loadAssets.LoadTextureAtlas("res/girlcharacter/girlcharacter.pack", "girlcharacteratlas");

		loadAssets.LoadTextureAtlas("res/grayoldplayerpacker/grayoldplayer.pack", "grayoldplayeratlas");

		loadAssets.LoadTextureAtlas("res/grayblackplayerpacker/grayblackplayer.pack", "grayblackplayeratlas");

		loadAssets.LoadTextureAtlas("res/graygirlplayerpacker/graygirlplayer.pack", "graygirlcharacteratlas");
		
		loadAssets.LoadTexture("res/images/priceblack.png", "priceblack");
		
		loadAssets.LoadTexture("res/images/pricegirl.png", "pricegirl");
		
		loadAssets.LoadTexture("res/images/pricegreen.png", "pricegreen");
		
		loadAssets.LoadTexture("res/images/pricehen.png", "pricehen");
		
		loadAssets.LoadTexture("res/images/pricehoney.png", "pricehoney");
		
		loadAssets.LoadTexture("res/images/priceold.png", "priceold");
		
		loadAssets.LoadTexture("res/images/priceblackyellow.png", "priceblackyellow");

		loadAssets.LoadTexture("res/images/pricegirlyellow.png", "pricegirlyellow");
		
		loadAssets.LoadTexture("res/images/pricegreenyellow.png", "pricegreenyellow");

		loadAssets.LoadTexture("res/images/pricehenyellow.png", "pricehenyellow");

		loadAssets.LoadTexture("res/images/pricehoneyyellow.png", "pricehoneyyellow");

		loadAssets.LoadTexture("res/images/priceoldyellow.png", "priceoldyellow");
		
		loadAssets.LoadTexture("res/images/horizontalrod.png", "horizontalrod");
		
		loadAssets.LoadTexture("res/images/verticalrod.png", "verticalrod");
		
		loadAssets.LoadTexture("res/images/nut.png", "nut");
		
		loadAssets.LoadTextureAtlas("res/wb/newpack.pack", "windatlas");

		loadAssets.LoadTexture("res/wb/whiterope1.png", "whiterope1");

		loadAssets.LoadTexture("res/wb/whiterope2.png", "whiterope2");
		
		loadAssets.LoadTexture("res/images/singletile.png", "singletile");
		
		loadAssets.LoadTexture("res/images/ropetile.png", "ropetile");

		loadAssets.LoadTexture("res/images/gameoverfont.png", "gameoverFontImage");

		loadAssets.LoadTexture("res/images/gameoverdialog.png", "gameoverdialog");
		
		loadAssets.LoadTexture("res/images/exitImage.png", "exitImage");
		
		loadAssets.LoadTexture("res/images/shopimagemain.png","shopimagemain");
		
		loadAssets.LoadTexture("res/images/playbutton.png","playbutton");

		loadAssets.LoadTexture("res/images/facebookbutton.png","facebookbutton");
		
		loadAssets.LoadTexture("res/images/settingbutton.png", "settingbutton");
		
		loadAssets.LoadTexture("res/images/soundoffbutton.png","soundoffbutton");
		
		loadAssets.LoadTexture("res/images/soundonbutton.png","soundonbutton");

		loadAssets.LoadTexture("res/images/leaderboardbutton.png","leaderboardbutton");
		
		loadAssets.LoadTexture("res/images/achievementsbutton.png","achievementsbutton");
		
		loadAssets.LoadTexture("res/images/leftpipe.png", "leftpipe");
		
		loadAssets.LoadTexture("res/images/rightpipe.png", "rightpipe");
		
		loadAssets.LoadTexture("res/images/mainpagewatersprite.png", "mainpagewatersprite");
		
		loadAssets.LoadTexture("res/images/flipmainpagewatersprite.png", "flipmainpagewatersprite");
		
		loadAssets.LoadTexture("res/images/share.png", "sharebutton");
		
		loadAssets.LoadTexture("res/images/mainpageglowbg.png", "mainpageglowbg");
		
		loadAssets.LoadTexture("res/images/reddot.png", "reddot");
		
		loadAssets.LoadTexture("res/images/dot2.png", "dot2");
		
		loadAssets.LoadTexture("res/images/leftshutter.png", "leftshutter");
		
		loadAssets.LoadTexture("res/images/rightshutter.png", "rightshutter");
		
		loadAssets.LoadTexture("res/images/yesbutton.png", "yesbutton");

		loadAssets.LoadTexture("res/images/ratebutton.png", "ratebutton");

		loadAssets.LoadTexture("res/images/nobutton.png", "nobutton");
		
		loadAssets.LoadTexture("res/images/grrenplantt.png", "greenplantt");
		
		loadAssets.LoadTexture("res/images/redplantt.png", "redplantt");
		
		loadAssets.LoadTexture("res/images/yellowplantt.png", "yellowplantt");
		
		loadAssets.LoadTexture("res/images/buybutton.png", "buybutton");

		loadAssets.LoadTexture("res/images/backbutton.png", "backbutton");

		loadAssets.LoadTexture("res/images/darkleftbutton.png", "darkleftbutton");

		loadAssets.LoadTexture("res/images/darkrightbutton.png", "darkrightbutton");

		loadAssets.LoadTexture("res/images/lightleftbutton.png", "lightleftbutton");

		loadAssets.LoadTexture("res/images/lightrightbutton.png", "lightrightbutton");

		loadAssets.LoadTexture("res/images/yellowbutton.png", "yellowbutton");
		
		loadAssets.LoadTexture("res/images/greenbutton.png", "greenbutton");
		
		loadAssets.LoadTexture("res/images/package2k.png", "package2k");

		loadAssets.LoadTexture("res/images/package5k.png", "package5k");

		loadAssets.LoadTexture("res/images/package10k.png", "package10k");

		loadAssets.LoadTexture("res/images/package15k.png", "package15k");

		loadAssets.LoadTexture("res/images/package25k.png", "package25k");

		loadAssets.LoadTexture("res/images/packagelifecoins.png", "packagelifecoins");
		
		loadAssets.LoadTexture("res/images/pkg2kgreen.png", "pkg2kgreen");

		loadAssets.LoadTexture("res/images/pkg2kyellow.png", "pkg2kyellow");

		loadAssets.LoadTexture("res/images/pkg5kgreen.png", "pkg5kgreen");

		loadAssets.LoadTexture("res/images/pkg5kyellow.png", "pkg5kyellow");

		loadAssets.LoadTexture("res/images/pkg10kgreen.png", "pkg10kgreen");

		loadAssets.LoadTexture("res/images/pkg10kyellow.png", "pkg10kyellow");

		loadAssets.LoadTexture("res/images/pkg15kgreen.png", "pkg15kgreen");

		loadAssets.LoadTexture("res/images/pkg15kyellow.png", "pkg15kyellow");

		loadAssets.LoadTexture("res/images/pkg25kgreen.png", "pkg25kgreen");

		loadAssets.LoadTexture("res/images/pkg25kyellow.png", "pkg25kyellow");
		
		loadAssets.LoadTexture("res/images/lifecoinpricegreen.png", "lifecoinpricegreen");

		loadAssets.LoadTexture("res/images/lifecoinpriceyellow.png", "lifecoinpriceyellow");
		
		loadAssets.LoadTexture("res/images/watch.png", "watchvideo");
		
		loadAssets.LoadTexture("res/images/one.png", "one");
		
		loadAssets.LoadTexture("res/images/life.png", "life");
		
		loadAssets.LoadTexture("res/images/exitdialog.png", "exitdialog");
		
		loadAssets.LoadTexture("res/images/bar.png", "bar");
		
		loadAssets.LoadTexture("res/images/bgframepanel.png", "bgframepanel");
		
		loadAssets.LoadTexture("res/images/shoptextfont.png", "shoptextfont");

		// Short effects go through LoadSound and the two longer tracks through LoadMusic, keeping
		// the two kinds of audio apart.
		loadAssets.LoadSound("sfx/crystal.wav", "crystal");

		loadAssets.LoadSound("sfx/changeblock.mp3", "changeblock");

		loadAssets.LoadSound("sfx/hit.wav", "hit");

		loadAssets.LoadSound("sfx/jump.wav", "jump");

		loadAssets.LoadSound("sfx/levelselect.wav", "levelselect");

		loadAssets.LoadSound("sfx/jump.mp3", "jumping");

		loadAssets.LoadSound("sfx/fall.mp3", "fall");

		loadAssets.LoadSound("sfx/Reward.mp3", "Reward");

		loadAssets.LoadMusic("sfx/MenuMusic.mp3", "MenuMusic");

		loadAssets.LoadMusic("sfx/GamePlayMusic.mp3", "GamePlayMusic");

		loadAssets.LoadTexture("res/basegrass/grass01.png", "grass01");

		loadAssets.LoadTexture("res/basegrass/grass02.png", "grass02");

		loadAssets.LoadTexture("res/basegrass/grass03.png", "grass03");

		loadAssets.LoadTexture("res/basegrass/grass04.png", "grass04");

		loadAssets.LoadTexture("res/basegrass/grass05.png", "grass05");

		loadAssets.LoadTexture("res/darksand/darksand01.png", "darksand01");

		loadAssets.LoadTexture("res/darksand/darksand02.png", "darksand02");

		loadAssets.LoadTexture("res/darksand/darksand03.png", "darksand03");

		loadAssets.LoadTexture("res/darksand/darksand04.png", "darksand04");

		loadAssets.LoadTexture("res/darksand/darksand05.png", "darksand05");

		loadAssets.LoadTexture("res/lightsand/lightsand1.png", "lightsand1");

		loadAssets.LoadTexture("res/lightsand/lightsand2.png", "lightsand2");

		loadAssets.LoadTexture("res/lightsand/lightsand3.png", "lightsand3");

		loadAssets.LoadTexture("res/lightsand/lightsand4.png", "lightsand4");

		loadAssets.LoadTexture("res/lightsand/lightsand5.png", "lightsand5");

		loadAssets.LoadTexture("res/images/pigskeleton.png", "pigskeleton");
		
		loadAssets.LoadTexture("res/images/bush.png", "bush");
		
		loadAssets.LoadTexture("res/images/yellowgrass.png", "yellowgrass");
		
		loadAssets.LoadTexture("res/images/browngrass.png", "browngrass");
		
		loadAssets.LoadTexture("res/images/stone1.png", "stone1");
		
		loadAssets.LoadTexture("res/images/stone2.png", "stone2");
		
		loadAssets.LoadTexture("res/images/wood.png", "wood");
		
		loadAssets.LoadTexture("res/images/gameplaycornerframe.png", "gameplaycornerframe");
		
		loadAssets.LoadTexture("res/images/spikytilegreen.png", "spikytilegreen");
		
		loadAssets.LoadTexture("res/images/spikytilered.png", "spikytilered");
		
		loadAssets.LoadTexture("res/images/insufficient_coin.png", "insufficient_coin");
		
		loadAssets.LoadTexture("res/bodyloader/blue_stone.png", "blue_stone");
		
		loadAssets.LoadTexture("res/images/tutorialbg.png", "tutorialbg");
		
		loadAssets.LoadTexture("res/images/skip.png", "skip");

	}

	@Override
	public void show() {
		myGame.showBannerAdBottom(false);
		imageLoading();
		loadingAssets();
	}

	@Override
	public void render(float delta) {
		// update() advances loading by a step and returns true only once every registered asset is
		// loaded, so the block below runs at most once before the screen changes.
		if (manager.update()) {
			loadAssets.getAllAssets();
			
			// These static loaders run only after update() has returned true and getAllAssets()
			// has run, so any that read from the manager find their assets already loaded.
			MainPage.imageLoading();

			GamePlay.imageLoading();

			MyBackground.imageLoading();
			Platform.imageLoading();
			Player.imageLoading();
			
			Player.loadSpine();
			
			GetLifeFromCoins.imageLoading();
			
			ShowPlayersMainScreen.imageLoading();
			
			SpecialPlatform.imageLoading();
			
			ShopPlayers.imageLoading();
			
			// Clears the shared MyGame.BackPress flag before MainPage takes over.
			MyGame.BackPress = false;

			// Leaving this screen calls hide(), which disposes the textures this screen created
			// itself.
			myGame.setScreen(new MainPage(myGame));
		} else {
			// Clears to opaque black each frame so nothing from the previous frame shows through
			// the drawing below.
			Gdx.gl.glClearColor(0, 0, 0, 1f);
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

			sb.setProjectionMatrix(cam.combined);

			sb.begin();
			
			// the splash image is shown for the first 4 seconds, then the loading animation
			time+=Gdx.graphics.getDeltaTime();
			// time grows by Gdx.graphics.getDeltaTime(), not by the delta argument; if the manager
			// finishes within the first 4 seconds, the screen switches while the splash is still
			// up and the animation is never drawn.
			if(time < 4){
				sb.draw(splash, 0, 0, MyGame.V_WIDTH, MyGame.V_HEIGHT);
			} else {
				sb.draw(loadingTexture, 0, 0, MyGame.V_WIDTH, MyGame.V_HEIGHT);

				// The 1200 by 1200 glow is drawn at (-88, -280) and rotated about its own centre
				// (600, 600), so it spins in place around the point (512, 320).
				sb.draw(circle, -88, -280, 600, 600, 1200, 1200, 1, 1, angle);

				// Turning 0.2 degrees per frame, angle reaches -361 after about 1805 frames and is
				// then reset to 0, which keeps the value from growing without bound.
				angle -= 0.2f;

				if (angle <= -361) {
					angle = 0;
				}

				spineClass.render(sb, delta, 0);
				// 326 + 372 / 2 = 512, so the 372-wide label sits centred on the same x as the
				// character.
				sb.draw(loading, 326, 170, 372, 69);
				
				// Each position is a centre, so half the size is subtracted to get the corner: a
				// dot at x1 = 400 with size 12 is drawn from 394 to 406.
				sb.draw(dot2, x1- (smallSize / 2), y1- (smallSize / 2), smallSize, smallSize);
				sb.draw(dot2, x2- (smallSize / 2), y1- (smallSize / 2), smallSize, smallSize);
				sb.draw(dot2, x3- (smallSize / 2), y1- (smallSize / 2), smallSize, smallSize);
				sb.draw(dot2, x4- (smallSize / 2), y1- (smallSize / 2), smallSize, smallSize);
				sb.draw(dot2, x5- (smallSize / 2), y1- (smallSize / 2), smallSize, smallSize);
				sb.draw(dot2, x6- (smallSize / 2), y1- (smallSize / 2), smallSize, smallSize);
				sb.draw(dot2, x7- (smallSize / 2), y1- (smallSize / 2), smallSize, smallSize);
				sb.draw(dot2, x8- (smallSize / 2), y1- (smallSize / 2), smallSize, smallSize);
				// ctr rises before the big dot is drawn but tempX is only updated after it, so
				// each frame draws the position chosen on the frame before.
				ctr++;
				// the big dot moves to the next position every "factor" frames
				sb.draw(dot2, tempX- (bigSize / 2), y1- (bigSize / 2), bigSize, bigSize);
				// ctr is never 0 here because it was just incremented; ctr 1 to 8 picks x1, 9 to
				// 16 picks x2 and so on up to 57 to 64 for x8, since the int is compared with the
				// float multiples of factor.
				if(ctr>=0&&ctr<=factor){
					tempX = x1;
				} else if(ctr>factor&&ctr<=2*factor){
					tempX = x2;
				} else if(ctr>2*factor&&ctr<=3*factor){
					tempX = x3;
				} else if(ctr>3*factor&&ctr<=4*factor){
					tempX = x4;
				}else if(ctr>4*factor&&ctr<=5*factor){
					tempX = x5;
				}else if(ctr>5*factor&&ctr<=6*factor){
					tempX = x6;
				}else if(ctr>6*factor&&ctr<=7*factor){
					tempX = x7;
				}else if(ctr>7*factor&&ctr<=8*factor){
					tempX = x8;
				}
				// At ctr = 65 no branch above matches, so tempX stays on x8; ctr is reset to 0 and
				// the next frame's ctr of 1 moves the big dot back to x1.
				if(ctr>=8*factor+1){
					ctr=0;
				}
			}
			// Every frame ends the batch here, covering both the splash and the animation
			// branches.
			sb.end();
		}
	}

	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void hide() {
		loadingTexture.getTexture().dispose();
		circle.getTexture().dispose();
		dot2.getTexture().dispose();
		loading.getTexture().dispose();
		splash.getTexture().dispose();
	}

	@Override
	public void dispose() {

	}
	
	/**
	 * Loads the splash and animation images directly from files, apart from the manager, so they
	 * can be drawn while the manager is still working; linear filtering keeps them smooth when
	 * stretched to the full virtual screen.
	 */
	private void imageLoading(){
		
		// pausebg.png is also registered with the manager in loadingAssets; this is a second,
		// independent Texture, so disposing it in hide() does not affect the manager's copy.
		loadingTexture = new TextureRegion(new Texture("res/images/pausebg.png"));
		loadingTexture.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);

		circle = new TextureRegion(new Texture("res/images/pausebgglow.png"));
		circle.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);

		dot2 = new TextureRegion(new Texture("res/images/reddot.png"));
		dot2.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		loading = new TextureRegion(new Texture("res/images/loading.png"));
		loading.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		splash = new TextureRegion(new Texture("res/images/splash.png"));
		splash.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
	}


}
