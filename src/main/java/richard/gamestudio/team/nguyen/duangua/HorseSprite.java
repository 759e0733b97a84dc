/*
 * Race horse that reports arrival, rank and leader changes to the activity. Through its owner it
 * reads and writes the activity's shared race state: result numbers, result sprites, arrival
 * count, ranks, leader and camera.
 */
package richard.gamestudio.team.nguyen.duangua;

import android.util.Log;

import unnamed.FloatTween;
import unnamed.Font;
import unnamed.Horse;
import unnamed.Layer;
import unnamed.TextureRegion;
import unnamed.TweenSequence;

class HorseSprite extends Horse {
    private final int index;
    final GameStartListener owner;

    /**
     * GameStartListener passes the same loop counter as both id and index.
     */
    HorseSprite(GameStartListener parent, int id, float x, float y, Font font, TextureRegion region, Layer vertexBufferObjectManager, int index) {
        super(id, x, y, font, region, vertexBufferObjectManager);
        owner = parent;
        this.index = index;
    }

    @Override
    public void onArrive(Horse horse) {
        owner.activity.onTick(0);
        // A new sequence is built on each arrival and given to whichever result sprite this horse
        // matches.
        final TweenSequence trackColors = new TweenSequence(new FloatTween(1f, 1f, 0f),
                new FloatTween(1f, 0f, 1f),
                new FloatTween(1f, 1f, 0f),
                new FloatTween(1f, 0f, 10f),
                new FloatTween(1f, 1f, 0f),
                new FloatTween(1f, 0f, 1f));

        // resultBytes holds 1-based numbers, so a value of 4 matches the horse with index 3.
        if (index ==  owner.activity.resultBytes[0] - 1) {
            Log.e("DuanguaModel", "iHorse:  " + index);
            Log.e("DuanguaModel", "horseWin 0:  " + (owner.activity.resultBytes[0] - 1));
            owner.activity.winSprite.setVisible(true);
            owner.activity.winSprite.addTween(trackColors);
        }

        // The second result horse plays the win sound and shows losingSprite.
        if (index ==  owner.activity.resultBytes[1] - 1) {
            Log.e("DuanguaModel", "iHorse:  " + index);
            Log.e("DuanguaModel", "horseWin 1:  " + (owner.activity.resultBytes[1] - 1));
            owner.activity.winSound.play();
            owner.activity.losingSprite.setVisible(true);
            owner.activity.losingSprite.addTween(trackColors);
        }

        // arrivedHorses is shared by all six horses. The sixth arrival ends the race, starts
        // finishTimer with a delay of 3 and sets the counter back to 0 for the next race.
        owner.activity.arrivedHorses++;
        if (owner.activity.arrivedHorses == 6) {
            Log.e("DuanguaModel", "finish==6");
            owner.activity.isRaceFinished = true;
            owner.activity.finishDelay = 3;
            owner.activity.finishTimer.reset();
            owner.activity.finishTimer.setRepeat(true);
            owner.activity.arrivedHorses = 0;
            owner.activity.horseRunSound.stop();
        }
    }

    @Override
    public void updateRanks() {
        // Ranks are stored 0-based and shown 1-based. rankMarkers needs an entry for every
        // horse.
        owner.activity.sortHorses();
        // After sorting, marker i shows the rank of whichever horse now sits at list position i.
        for (int i = 0; i < owner.activity.horses.size(); i++) {
            owner.activity.rankMarkers[i].setTileIndex(((Horse) owner.activity.horses.get(i)).rank + 1);
        }
    }

    @Override
    protected void advance(float x) {
        super.advance(x);

        // Whenever this horse passes the leader, it becomes the leader and the camera follows it.
        if (owner.activity.leadingHorse != null && getX() > owner.activity.leadingHorse.getX()) {
            owner.activity.leadingHorse = this;
            owner.activity.camera.setChaseEntity(this);
        }

        // Requiring status 1 makes the stop happen once. finishLineX holds the finish line X taken
        // from the map.
        if (getX() >= DuanguaActivity.finishLineX && status == 1) {
            setState(0);
            Log.e("DuanguaModel", "FINISH: " + DuanguaActivity.finishLineX);
            Log.e("DuanguaModel", "finish horse: " + getX());
        }
    }
}
