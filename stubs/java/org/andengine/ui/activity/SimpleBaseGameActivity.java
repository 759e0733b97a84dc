// Stand-in for the 2D game engine (no drawing): game activity whose resources and scene are made by two plain methods.
package org.andengine.ui.activity;

import unnamed.PopulateCallback;
import unnamed.ResourcesCallback;
import unnamed.Scene;
import unnamed.SceneCallback;

public abstract class SimpleBaseGameActivity extends BaseGameActivity {
    protected abstract void onCreateResources();

    protected abstract Scene onCreateScene();

    @Override
    public void onCreateResources(ResourcesCallback callback) {
        onCreateResources();
        callback.onCreated();
    }

    @Override
    public void onCreateScene(SceneCallback callback) { callback.onCreated(onCreateScene()); }

    @Override
    public void onPopulateScene(Scene scene, PopulateCallback callback) { callback.onCreated(); }
}
