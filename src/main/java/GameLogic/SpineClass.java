/*
 * Wraps a Spine skeleton built from an atlas and a JSON file and draws it with a chosen rotation
 * on bone index 1. The constructor only loads the atlas and creates the renderers and the JSON
 * reader; the skeleton and animation state exist only after setScale, so it must be called before
 * setPosition, setAnimation, setSpeed or any render. Each render optionally advances the
 * animation, applies it to the skeleton, overrides that bone's rotation, recomputes world
 * transforms, then draws. The SpriteBatch overloads leave begin and end to the caller, while the
 * PolygonSpriteBatch overloads bracket their own drawing.
 */
package GameLogic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;
import com.esotericsoftware.spine.SkeletonMeshRenderer;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.esotericsoftware.spine.SkeletonRendererDebug;

public class SpineClass {

    private String atlasPath;
    private String jsonPath;

    Skeleton skeleton;
    SkeletonData skeletonData;
    AnimationStateData stateData;
    AnimationState state;
    SkeletonRenderer renderer;
    SkeletonMeshRenderer meshRenderer;
    SkeletonRendererDebug debugRenderer;
    TextureAtlas atlas;
    SkeletonJson json;

    public SpineClass(String atlasPath, String jsonPath){

        this.atlasPath = atlasPath;
        this.jsonPath = jsonPath;

        renderer = new SkeletonRenderer();
        meshRenderer = new SkeletonMeshRenderer();
        debugRenderer = new SkeletonRendererDebug();
        debugRenderer.setBoundingBoxes(true);
        debugRenderer.setRegionAttachments(true);
        debugRenderer.setMeshTriangles(true);
        debugRenderer.setMeshHull(true);

        atlas = new TextureAtlas(Gdx.files.internal(atlasPath));
        // Only the first texture page of the atlas gets linear filtering; any further pages keep
        // their default filter.
        atlas.getTextures().iterator().next().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        json = new SkeletonJson(atlas); // This loads skeleton JSON data, which is stateless.

    }

    /**
     * The rotation is set after apply so it overrides that bone's animated rotation, and
     * updateWorldTransform must follow so the draw uses it. The skeleton needs at least two bones.
     */
    public void render(SpriteBatch batch, float delta, float angle){

        state.update(delta);
        state.apply(skeleton);
        skeleton.getBones().get(1).setRotation(angle);
        skeleton.updateWorldTransform();
        renderer.draw(batch, skeleton);

    }

    /**
     * With isUpdate false the animation time stands still, but the current pose and angle are
     * still reapplied and drawn.
     */
    public void render(SpriteBatch batch, float delta, float angle, boolean isUpdate){
        if(isUpdate) {
            state.update(delta);
        }
        state.apply(skeleton);
        skeleton.getBones().get(1).setRotation(angle);
        skeleton.updateWorldTransform();
        renderer.draw(batch, skeleton);

    }

    /**
     * Calls begin and end itself, so the batch must not already be open; libGDX throws if begin is
     * called twice.
     */
    public void render(PolygonSpriteBatch batch, float delta, float angle, OrthographicCamera camera){

        batch.begin();
        state.update(delta);
        state.apply(skeleton);
        skeleton.getBones().get(1).setRotation(angle);
        skeleton.updateWorldTransform();
        meshRenderer.draw(batch, skeleton);
        batch.end();

    }

    public void render(PolygonSpriteBatch batch, float delta, float angle, OrthographicCamera camera, boolean isUpdate){

        batch.begin();
        if(isUpdate) {
            state.update(delta);
        }
        state.apply(skeleton);
        skeleton.getBones().get(1).setRotation(angle);
        skeleton.updateWorldTransform();
        meshRenderer.draw(batch, skeleton);
        batch.end();

    }



    public void setPosition(float x, float y) {
        skeleton.setPosition(x, y);
    }

    public void setAnimation(String str){
        // Loops the named animation on track 0, replacing whatever was playing there.
        state.setAnimation(0, str, true);
    }

    public void setSpeed(float speed){
        // Multiplies the delta given to state.update, so 0 freezes the animation and 2 doubles its
        // speed.
        state.setTimeScale(speed);
    }

    // Rebuilds the skeleton and animation state at the given scale.
    public void setScale(float scale) {
        json.setScale(scale);
        // The JSON is reread from disk on every call, and scale is applied while reading. The new
        // skeleton and state drop any earlier position, animation and speed, so those must be set
        // again afterwards.
        skeletonData = json.readSkeletonData(Gdx.files.internal(jsonPath));

        skeleton = new Skeleton(skeletonData);
        skeleton.setBonesToSetupPose();

        stateData = new AnimationStateData(skeletonData);
        state = new AnimationState(stateData);
    }

}
