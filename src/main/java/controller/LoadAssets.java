/*
 * Two-phase asset registry over a libGDX AssetManager. Each Load method records a path and its
 * lookup key in parallel lists and queues the file with the manager. Once the manager has finished
 * loading, getAllAssets copies each loaded object into a map under its key. The getters read only
 * those maps, so they return null before getAllAssets has run or for an unknown key.
 */
package controller;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LoadAssets {

 
    //Maps
	private Map<String,Texture> textureMap;
	private Map<String,TextureAtlas> textureAtlasMap;
	private Map<String,Sound> soundMap;
	private Map<String,Music> musicMap;
	
	//Lists
	private ArrayList<String> imagePathList ;
	/**
	 * Each path list grows together with its key list, so index i in one always pairs with index i
	 * in the other.
	 */
	private ArrayList<String> imageKeyList ;
	
	private ArrayList<String> atlasPathList ;
	private ArrayList<String> atlasKeyList ;
	
	private ArrayList<String> soundPathList ;
	private ArrayList<String> soundKeyList ;
	
	private ArrayList<String> musicPathList ;
	private ArrayList<String> musicKeyList ;
	
	//AssetManager
	private AssetManager manager;
	
	/**
	 * The manager comes from the caller, and nothing here calls its update, so loading progress
	 * stays with the caller.
	 */
	public LoadAssets(AssetManager manager){
		this.manager=manager;
        //Maps
		textureMap=new HashMap<String,Texture>();
		textureAtlasMap=new HashMap<String,TextureAtlas>();
		soundMap=new HashMap<String,Sound>();
		musicMap=new HashMap<String,Music>();
		
		//Lists
		imagePathList =new ArrayList<String>();
		imageKeyList =new ArrayList<String>();
		
		atlasPathList =new ArrayList<String>();
		atlasKeyList =new ArrayList<String>();
		
		soundPathList =new ArrayList<String>();
		soundKeyList =new ArrayList<String>();
		
		musicPathList =new ArrayList<String>();
		musicKeyList =new ArrayList<String>();
	}
	
	//load assets
    public  void LoadTexture(String imagePath ,String key){ // key==name of tecture
    	// Only queues the file; the texture cannot be fetched until the manager finishes and
    	// getAllAssets runs.
    	imagePathList.add(imagePath);
    	imageKeyList.add(key);
    	manager.load(imagePath, Texture.class);    
    }
 
    public  void LoadTextureAtlas(String atlasPath ,String key){ // key==name of textureAtlas
    	atlasPathList.add(atlasPath);
    	atlasKeyList.add(key);
    	manager.load(atlasPath, TextureAtlas.class);    
    }
    
    public  void LoadSound(String soundPath ,String key){ // key==name of Sound
    	soundPathList.add(soundPath);
    	soundKeyList.add(key);
    	manager.load(soundPath, Sound.class);
    	
    }
   
    public  void LoadMusic(String musicPath ,String key){ // key==name of Music
    	musicPathList.add(musicPath);
    	musicKeyList.add(key);
    	manager.load(musicPath, Music.class); 	
    }
    
    //get Assets
    public  Texture getTexture(String textureName){
    	return textureMap.get(textureName);
    }
     
    public  TextureAtlas getTextureAtlas(String textureName){
    	return textureAtlasMap.get(textureName);
    }
    
    public  Sound getSound(String soundName){
    	return soundMap.get(soundName);
    }
    
    public  Music getMusic(String musicName){
    	return musicMap.get(musicName);
    }
    
    /**
     * An unknown atlas key throws NullPointerException, and a missing region name returns null.
     */
    public  TextureRegion getTextureRegionFromTextureAtlas(String textureAtlasName,String textureRegionName){
    	return textureAtlasMap.get(textureAtlasName).findRegion(textureRegionName);
    }
    /**
     * Returns the whole atlas page that holds the region, not just the region, and sets linear
     * filtering on that page, which changes sampling for every region sharing it.
     */
    public Texture getTextureFromTextureAtlas(String textureAtlasName,String textureRegionName){
    	Texture texture=textureAtlasMap.get(textureAtlasName).findRegion(textureRegionName).getTexture();
    	texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
    	return texture;
    }
    
 
    /**
     * Call only after the manager has finished everything queued, because AssetManager.get throws
     * for an asset that is not loaded yet. A repeat call walks every list again and puts the same
     * objects back.
     */
    public void getAllAssets(){  
    	 getAllTextures();
     	 getAllTextureAtlas();
     	 getAllSounds();
         getAllMusic();
    }
    
  
   
    private void getAllTextures() {
    	Texture texture;
    	String key;
    	String path;
    	for(int i=0;i<imagePathList.size();i++){
    		path=imagePathList.get(i);
    		texture =manager.get(path, Texture.class);    // path ==name of tecture or tecture path
    		// Linear min and mag filtering smooths textures drawn at a scale other than 1:1.
    		texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
    		key=imageKeyList.get(i); 
    		textureMap.put(key, texture);	
    	}
	}
    
    private void getAllTextureAtlas(){
    	String key;
    	String path;
    	TextureAtlas textureAtlas;
    	for(int i=0;i<atlasPathList.size();i++){
    		path=atlasPathList.get(i);
    		//get textureatlas
    		textureAtlas =manager.get(path, TextureAtlas.class);    // path ==textureAtlas path
    		key=atlasKeyList.get(i); 
    		textureAtlasMap.put(key, textureAtlas);	
    		
    	}
    	
    }
    
    private void getAllSounds(){
    	Sound sound;
    	String key;
    	String path;
    	for(int i=0;i<soundPathList.size();i++){
    		path=soundPathList.get(i);
    		sound =manager.get(path, Sound.class);    // path ==name of Sound or Sound path
    		key=soundKeyList.get(i); 
    		soundMap.put(key, sound);	
    	}	
    }
  
    private void getAllMusic(){
    	Music music;
    	String key;
    	String path;
    	for(int i=0;i<musicPathList.size();i++){
    		path=musicPathList.get(i);
    		music =manager.get(path, Music.class);    // path ==name of Music or Music path
    		key=musicKeyList.get(i); 
    		musicMap.put(key, music);	
    	}	
    }
}
