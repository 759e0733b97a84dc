/*
 * Starts a race. It resets the bet countdown, board, timers and music, and hides the loading wheel
 * on the UI thread. It then draws a result, points the camera at the map, which sits one screen
 * width to the right, and builds six HorseSprites. Next it places the finish, horses and rank
 * markers from the tiled map's object layers. Finally it shows the first start number and arms the
 * start timer.
 */
package richard.gamestudio.team.nguyen.duangua;

import android.util.Log;

import richard.gamestudio.engine.Action;
import unnamed.BitmapTextureFactory;
import unnamed.Horse;
import unnamed.MapObject;
import unnamed.MapObjectGroup;
import unnamed.RectShape;
import unnamed.Sprite;
import unnamed.SpriteActor;

class GameStartListener implements Action {

    final DuanguaActivity activity;

    GameStartListener(DuanguaActivity parent) {
        activity = parent;
    }

    @Override
    public void run2() {
        // Touch stays off during the race; ResetListener turns it back on.
        activity.isTouchEnabled = false;

        // betCountdown is the counter that CountdownListener decrements. The wheel
        // shows it divided by 1000, so 60000 starts at 60.
        activity.betCountdown = 60000;
        activity.loadingWheel.setProgress(0);
        activity.board.clear();
        // The timer is re-armed to repeat; CountdownListener switches its repeat off once
        // betCountdown reaches 0.
        activity.finalCountdownTimer.reset();
        activity.finalCountdownTimer.setRepeat(true);
        activity.waitingMusic.stop();

        // loadingWheel is an Android View, so its visibility is changed on the UI thread.
        activity.runOnUiThread(new HideProgressRunnable(GameStartListener.this));
        DuanguaUtils.shufflePermutation();
        // With screenWidth 800 and screenHeight 480, the camera centres on (1200, 240), the middle
        // of the first screen of the map.
        activity.camera.setCenter(DuanguaActivity.screenWidth * 3 / 2, DuanguaActivity.screenHeight / 2);
        // The horizontal bounds run from screenWidth to screenWidth plus the map width, e.g. 800
        // to 4800 for a 4000-pixel map.
        activity.camera.setBounds(DuanguaActivity.screenWidth, 0.0f, DuanguaActivity.screenWidth + activity.tiledMap.getWidthInPixels(), activity.tiledMap.getHeightInPixels());
        BitmapTextureFactory.setAssetBasePath("nguyen/duangua/gfx/");
        // Entries 0 and 1 are 1-based horse numbers; HorseSprite.onArrive compares them with its
        // 0-based index.
        activity.resultBytes = DuanguaUtils.decodePairs(DuanguaUtils.patternIndex);
        for (int i = 0; i < activity.resultBytes.length ; i++) {
            Log.e("DuanguaModel", "horseWin:  " + activity.resultBytes[i]);
        }
        activity.rankBytes = DuanguaUtils.horseRoutes;
        // Start countdown begins at 3 and is shown through loadNumberImage below.
        activity.startCountdown = 3;
        activity.isRaceFinished = false;
        // A result value of 3 picks horseButtons[2]. The x here uses the old finishLineX and is
        // moved once the Finish layer is read. The sprite stays hidden until that horse arrives.
        activity.winSprite = new Sprite(DuanguaActivity.finishLineX - 400, DuanguaActivity.screenHeight / 2, activity.horseButtons[activity.resultBytes[0] - 1], activity.vertexBufferObjectManager);
        activity.winSprite.setScale(0.5f);
        activity.scene.attachChild(activity.winSprite);
        activity.winSprite.setVisible(false);
        activity.losingSprite = new Sprite(DuanguaActivity.finishLineX - 200, DuanguaActivity.screenHeight / 2, activity.horseButtons[activity.resultBytes[1] - 1], activity.vertexBufferObjectManager);
        activity.losingSprite.setScale(0.5f);
        activity.scene.attachChild(activity.losingSprite);
        activity.losingSprite.setVisible(false);
        for (int i = 0; i < 6; i++) {
            // Each horse starts one screen width plus its texture width to the right, stacked by
            // texture height. Its y is overwritten if a Ngua layer exists, and its id and index
            // are both i.
            HorseSprite horse = new HorseSprite(this, i, activity.horseSprites[i].getWidth() + DuanguaActivity.screenWidth, activity.horseSprites[i].getHeight() * (i + 1),
                    activity.smallFont, activity.horseSprites[i], activity.vertexBufferObjectManager, i);

            activity.horses.add(horse);
            activity.scene.attachChild(horse);
        }

        // The first horse is the starting leader; HorseSprite.advance replaces it with any horse
        // that passes it.
        activity.leadingHorse = (Horse) activity.horses.get(0);

        for (MapObjectGroup layer : activity.tiledMap.getObjectGroups()) {
            // j restarts for each layer, so objects in the Ngua and Rank layers are matched in
            // order to horses 0 to 5.
            int j = 0;
            for (MapObject object : layer.getObjects()) {
                if (layer.getName().equals("Finish")) {
                    // The map sits screenWidth to the right, as the camera bounds show. With
                    // screenWidth 800 and finish x 3000, finishLineX becomes 3800, the win sprite
                    // sits at 3400 and the lose sprite at 3600.
                    DuanguaActivity.finishLineX = DuanguaActivity.screenWidth + object.getX();
                    activity.winSprite.setX(DuanguaActivity.finishLineX - 400);
                    activity.losingSprite.setX(DuanguaActivity.finishLineX - 200);
                    RectShape finish = new RectShape(object.getX(), object.getY(), 10, 10, activity.vertexBufferObjectManager);
                    finish.setZIndex(1000);
                    activity.scene.refresh();
                    activity.scene.attachChild(finish);
                }

                // Map y is flipped against the screen: with screenHeight 480, object y 100 and
                // height 40, the horse's y becomes 400.
                if (layer.getName().equals("Ngua")) {
                    ((Horse) activity.horses.get(j)).setY(DuanguaActivity.screenHeight - object.getY() + object.getHeight() / 2);
                    j++;
                }

                if (layer.getName().equals("Rank")) {
                    // Each rank marker is tied to horse j and set 32 pixels right of its map
                    // object, with the same flipped y.
                    activity.rankMarkerOffsets[j] = object.getY() + 32;
                    activity.rankMarkers[j] = new SpriteActor((Horse) activity.horses.get(j), object.getX() + 32, DuanguaActivity.screenHeight - object.getY(), activity.numberSprite, activity.vertexBufferObjectManager);
                    j++;
                }
            }
        }
        activity.onTick(0);
        activity.loadNumberImage(activity.startCountdown);
        activity.countdownSprite.setVisible(true);
        // The start timer repeats so it can count startCountdown down from 3.
        activity.startTimer.reset();
        activity.startTimer.setRepeat(true);
    }
}
