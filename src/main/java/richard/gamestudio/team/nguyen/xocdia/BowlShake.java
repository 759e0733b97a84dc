/*
 * Turns GameState.lastResult into a four-chip arrangement and chains the round's animation through
 * listener objects. setupBoard hands a ShakePathAction to the group. When that sequence ends, it
 * stops diceSound and gives the cover its slide-off path. When the slide ends, RoundEndListener
 * posts RoundEndRunnable to the engine and then runs the caller's action and the payout. The chips
 * list is shared state: buildChipLayout appends to it, setupBoard attaches its sprites, and
 * RoundEndRunnable detaches, resets and clears it. The board and highlight sprites are made once
 * in the constructor, while the cover and the group are made anew on every setupBoard call.
 */
package richard.gamestudio.team.nguyen.xocdia;

import android.util.Log;

import java.util.ArrayList;

import richard.gamestudio.engine.Action;
import richard.gamestudio.team.nguyen.game.FloatPair;
import richard.gamestudio.team.nguyen.game.GameHelper;
import richard.gamestudio.team.nguyen.game.GameState;

import unnamed.Group;
import unnamed.LinePath;
import unnamed.PathSegment;
import unnamed.Sprite;
import unnamed.TweenTarget;

/**
 * Runs one shaking round. It builds the board, four chips laid out from GameState.lastResult, and a
 * cover sprite. The group shakes along a random path, and then the cover slides away.
 */
public class BowlShake {

    /**
     * Distance along each axis from the group's origin to a chip. With 80 the four slots are (-80,
     * 80), (80, 80), (80, -80) and (-80, -80), so chip centres are 160 apart along each side of
     * the square, and changing this value moves all four together.
     */
    int chipOffset = 80;

    /**
     * Source of every outside resource used here: bowlImages, gameScene, the design size,
     * diceSound and the top-level scene. RoundEndListener and ShakePathAction also go through this
     * field to reach engine, payoutWinningBets and diceSound.
     */
    XocdiaActivity activity;
    /**
     * Created once and reused every round. RoundEndRunnable detaches it from the group but, unlike
     * the chips and the cover, does not reset it.
     */
    Sprite boardSprite;
    /**
     * Replaced on every setupBoard call. ShakePathAction gives it the slide-off path and
     * RoundEndRunnable detaches and resets it, so both rely on this field still holding the
     * current round's cover.
     */
    Sprite coverSprite;
    /**
     * Group holding the board, the chips and the cover. The shake sequence is added to it, so all
     * three move together. It is recreated per setupBoard call, and RoundEndRunnable detaches it
     * from activity.scene.
     */
    Group scene;
    Sprite highlightSprite;
    /**
     * Half the design width, fixed in the constructor. Together with centerY it forms point 0 of
     * the shake path, where the shake starts and ends and where the cover slide begins.
     */
    float centerX;
    float centerY;
    /**
     * Raw list of Sprite objects, so every reader casts each element. It is empty after
     * construction and after RoundEndRunnable, and holds four sprites between buildChipLayout and
     * the end of the round when lastResult is 0 to 15.
     */
    public ArrayList chips;

    /**
     * Builds only the sprites that survive across rounds and attaches nothing, so setupBoard does
     * all the scene work.
     */
    public BowlShake(XocdiaActivity act) {
        activity = act;

        // bowlImages is indexed by role in this class: 0 the cover, 1 the board, 2 and 3 the two
        // chip faces, 4 the highlight.
        boardSprite = new Sprite(0, 0, activity.bowlImages[1], activity.gameScene);
        highlightSprite = new Sprite(0, 0, activity.bowlImages[4], activity.gameScene);
        // center of the screen
        centerX = activity.designWidth / 2;
        centerY = activity.designHeight / 2;



        // chip sprites
        chips = new ArrayList();

    }

    // builds the chip sprites for the current result
    public ArrayList buildChipLayout() {

        // creates a list of coordinates for our chips
        ArrayList posList = new ArrayList();

        // Slot i receives the i-th chip in every case below. Starting at (-80, 80), the slots go
        // round the square's corners, and each next slot flips the sign of one coordinate.
        posList.add(new FloatPair(0 - chipOffset, 0 + chipOffset));
        posList.add(new FloatPair(0 + chipOffset, 0 + chipOffset));
        posList.add(new FloatPair(0 + chipOffset, 0 - chipOffset));
        posList.add(new FloatPair(0 - chipOffset, 0 - chipOffset));

        // Each result picks which slots show bowlImages[2] instead of [3], and the count of [2]
        // chips rises with the result: 0 has none, 1 to 4 one, 5 to 10 two, 11 to 14 three and 15
        // all four. The sixteen cases cover each way of choosing those slots exactly once. Any
        // other value matches no case, so nothing is added and the list comes back as it was.
        switch (GameState.lastResult) {
            // Result 0: bowlImages[3] in all four slots.
            case 0:

                chips.add(new Sprite(((FloatPair)
                        posList.get(0)).x, ((FloatPair) posList.get(0)).y,
                        activity.bowlImages[3], activity.gameScene));
                chips.add(new Sprite(((FloatPair)
                        posList.get(1)).x, ((FloatPair) posList.get(1)).y,
                        activity.bowlImages[3], activity.gameScene));
                chips.add(new Sprite(((FloatPair)
                        posList.get(2)).x, ((FloatPair) posList.get(2)).y,
                        activity.bowlImages[3], activity.gameScene));
                chips.add(new Sprite(((FloatPair)
                        posList.get(3)).x, ((FloatPair) posList.get(3)).y,
                        activity.bowlImages[3], activity.gameScene));

                break;
            // Result 1: image 2 only in slot 3 at (-80, -80). Results 1 to 4 move the single
            // image-2 chip backwards through the slots: 3, 2, 1, then 0.
            case 1:
                chips.add(new Sprite(((FloatPair)
                        posList.get(0)).x, ((FloatPair) posList.get(0)).y,
                        activity.bowlImages[3], activity.gameScene));
                chips.add(new Sprite(((FloatPair)
                        posList.get(1)).x, ((FloatPair) posList.get(1)).y,
                        activity.bowlImages[3], activity.gameScene));
                chips.add(new Sprite(((FloatPair)
                        posList.get(2)).x, ((FloatPair) posList.get(2)).y,
                        activity.bowlImages[3], activity.gameScene));
                chips.add(new Sprite(((FloatPair)
                        posList.get(3)).x, ((FloatPair) posList.get(3)).y,
                        activity.bowlImages[2], activity.gameScene));

                break;
            // Result 2: image 2 only in slot 2 at (80, -80).
            case 2:
                chips.add(new Sprite(((FloatPair)
                        posList.get(0)).x, ((FloatPair) posList.get(0)).y,
                        activity.bowlImages[3], activity.gameScene));
                chips.add(new Sprite(((FloatPair)
                        posList.get(1)).x, ((FloatPair) posList.get(1)).y,
                        activity.bowlImages[3], activity.gameScene));
                chips.add(new Sprite(((FloatPair)
                        posList.get(2)).x, ((FloatPair) posList.get(2)).y,
                        activity.bowlImages[2], activity.gameScene));
                chips.add(new Sprite(((FloatPair)
                        posList.get(3)).x, ((FloatPair) posList.get(3)).y,
                        activity.bowlImages[3], activity.gameScene));

                break;
            // Result 3: image 2 only in slot 1 at (80, 80).
            case 3:
                chips.add(new Sprite(((FloatPair)
                        posList.get(0)).x, ((FloatPair) posList.get(0)).y,
                        activity.bowlImages[3], activity.gameScene));
                chips.add(new Sprite(((FloatPair)
                        posList.get(1)).x, ((FloatPair) posList.get(1)).y,
                        activity.bowlImages[2], activity.gameScene));
                chips.add(new Sprite(((FloatPair)
                        posList.get(2)).x, ((FloatPair) posList.get(2)).y,
                        activity.bowlImages[3], activity.gameScene));
                chips.add(new Sprite(((FloatPair)
                        posList.get(3)).x, ((FloatPair) posList.get(3)).y,
                        activity.bowlImages[3], activity.gameScene));

                break;
            // Result 4: image 2 only in slot 0 at (-80, 80), the last of the one-chip cases.
            case 4:
                chips.add(new Sprite(((FloatPair)
                        posList.get(0)).x, ((FloatPair) posList.get(0)).y,
                        activity.bowlImages[2], activity.gameScene));
                chips.add(new Sprite(((FloatPair)
                        posList.get(1)).x, ((FloatPair) posList.get(1)).y,
                        activity.bowlImages[3], activity.gameScene));
                chips.add(new Sprite(((FloatPair)
                        posList.get(2)).x, ((FloatPair) posList.get(2)).y,
                        activity.bowlImages[3], activity.gameScene));
                chips.add(new Sprite(((FloatPair)
                        posList.get(3)).x, ((FloatPair) posList.get(3)).y,
                        activity.bowlImages[3], activity.gameScene));

                break;

            // Result 5: the first of the six two-chip cases, with image 2 in slots 2 and 3, the
            // two at y = -80.
            case 5:
                chips.add(new Sprite(((FloatPair)
                        posList.get(0)).x, ((FloatPair) posList.get(0)).y,
                        activity.bowlImages[3], activity.gameScene));
                chips.add(new Sprite(((FloatPair)
                        posList.get(1)).x, ((FloatPair) posList.get(1)).y,
                        activity.bowlImages[3], activity.gameScene));
                chips.add(new Sprite(((FloatPair)
                        posList.get(2)).x, ((FloatPair) posList.get(2)).y,
                        activity.bowlImages[2], activity.gameScene));
                chips.add(new Sprite(((FloatPair)
                        posList.get(3)).x, ((FloatPair) posList.get(3)).y,
                        activity.bowlImages[2], activity.gameScene));

                break;
            // Result 6: image 2 in slots 1 and 3, the diagonal pair (80, 80) and (-80, -80).
            case 6:
                chips.add(new Sprite(((FloatPair)
                        posList.get(0)).x, ((FloatPair) posList.get(0)).y,
                        activity.bowlImages[3], activity.gameScene));
                chips.add(new Sprite(((FloatPair)
                        posList.get(1)).x, ((FloatPair) posList.get(1)).y,
                        activity.bowlImages[2], activity.gameScene));
                chips.add(new Sprite(((FloatPair)
                        posList.get(2)).x, ((FloatPair) posList.get(2)).y,
                        activity.bowlImages[3], activity.gameScene));
                chips.add(new Sprite(((FloatPair)
                        posList.get(3)).x, ((FloatPair) posList.get(3)).y,
                        activity.bowlImages[2], activity.gameScene));

                break;
            // Result 7: image 2 in slots 1 and 2, the two at x = 80.
            case 7:
                chips.add(new Sprite(((FloatPair)
                        posList.get(0)).x, ((FloatPair) posList.get(0)).y,
                        activity.bowlImages[3], activity.gameScene));
                chips.add(new Sprite(((FloatPair)
                        posList.get(1)).x, ((FloatPair) posList.get(1)).y,
                        activity.bowlImages[2], activity.gameScene));
                chips.add(new Sprite(((FloatPair)
                        posList.get(2)).x, ((FloatPair) posList.get(2)).y,
                        activity.bowlImages[2], activity.gameScene));
                chips.add(new Sprite(((FloatPair)
                        posList.get(3)).x, ((FloatPair) posList.get(3)).y,
                        activity.bowlImages[3], activity.gameScene));

                break;
            // Result 8: image 2 in slots 0 and 3, the two at x = -80.
            case 8:
                chips.add(new Sprite(((FloatPair)
                        posList.get(0)).x, ((FloatPair) posList.get(0)).y,
                        activity.bowlImages[2], activity.gameScene));
                chips.add(new Sprite(((FloatPair)
                        posList.get(1)).x, ((FloatPair) posList.get(1)).y,
                        activity.bowlImages[3], activity.gameScene));
                chips.add(new Sprite(((FloatPair)
                        posList.get(2)).x, ((FloatPair) posList.get(2)).y,
                        activity.bowlImages[3], activity.gameScene));
                chips.add(new Sprite(((FloatPair)
                        posList.get(3)).x, ((FloatPair) posList.get(3)).y,
                        activity.bowlImages[2], activity.gameScene));

                break;
            // Result 9: image 2 in slots 0 and 2, the diagonal pair (-80, 80) and (80, -80).
            case 9:
                chips.add(new Sprite(((FloatPair)
                        posList.get(0)).x, ((FloatPair) posList.get(0)).y,
                        activity.bowlImages[2], activity.gameScene));
                chips.add(new Sprite(((FloatPair)
                        posList.get(1)).x, ((FloatPair) posList.get(1)).y,
                        activity.bowlImages[3], activity.gameScene));
                chips.add(new Sprite(((FloatPair)
                        posList.get(2)).x, ((FloatPair) posList.get(2)).y,
                        activity.bowlImages[2], activity.gameScene));
                chips.add(new Sprite(((FloatPair)
                        posList.get(3)).x, ((FloatPair) posList.get(3)).y,
                        activity.bowlImages[3], activity.gameScene));

                break;
            // Result 10: image 2 in slots 0 and 1, the two at y = 80, the last of the two-chip
            // cases.
            case 10:
                chips.add(new Sprite(((FloatPair)
                        posList.get(0)).x, ((FloatPair) posList.get(0)).y,
                        activity.bowlImages[2], activity.gameScene));
                chips.add(new Sprite(((FloatPair)
                        posList.get(1)).x, ((FloatPair) posList.get(1)).y,
                        activity.bowlImages[2], activity.gameScene));
                chips.add(new Sprite(((FloatPair)
                        posList.get(2)).x, ((FloatPair) posList.get(2)).y,
                        activity.bowlImages[3], activity.gameScene));
                chips.add(new Sprite(((FloatPair)
                        posList.get(3)).x, ((FloatPair) posList.get(3)).y,
                        activity.bowlImages[3], activity.gameScene));

                break;
            // Result 11: image 2 in every slot but 0. Results 11 to 14 put the single image-3 chip
            // in slot 0, 1, 2, then 3.
            case 11:
                chips.add(new Sprite(((FloatPair)
                        posList.get(0)).x, ((FloatPair) posList.get(0)).y,
                        activity.bowlImages[3], activity.gameScene));
                chips.add(new Sprite(((FloatPair)
                        posList.get(1)).x, ((FloatPair) posList.get(1)).y,
                        activity.bowlImages[2], activity.gameScene));
                chips.add(new Sprite(((FloatPair)
                        posList.get(2)).x, ((FloatPair) posList.get(2)).y,
                        activity.bowlImages[2], activity.gameScene));
                chips.add(new Sprite(((FloatPair)
                        posList.get(3)).x, ((FloatPair) posList.get(3)).y,
                        activity.bowlImages[2], activity.gameScene));

                break;

            // Result 12: image 3 only in slot 1 at (80, 80).
            case 12:
                chips.add(new Sprite(((FloatPair)
                        posList.get(0)).x, ((FloatPair) posList.get(0)).y,
                        activity.bowlImages[2], activity.gameScene));
                chips.add(new Sprite(((FloatPair)
                        posList.get(1)).x, ((FloatPair) posList.get(1)).y,
                        activity.bowlImages[3], activity.gameScene));
                chips.add(new Sprite(((FloatPair)
                        posList.get(2)).x, ((FloatPair) posList.get(2)).y,
                        activity.bowlImages[2], activity.gameScene));
                chips.add(new Sprite(((FloatPair)
                        posList.get(3)).x, ((FloatPair) posList.get(3)).y,
                        activity.bowlImages[2], activity.gameScene));

                break;
            // Result 13: image 3 only in slot 2 at (80, -80).
            case 13:
                chips.add(new Sprite(((FloatPair)
                        posList.get(0)).x, ((FloatPair) posList.get(0)).y,
                        activity.bowlImages[2], activity.gameScene));
                chips.add(new Sprite(((FloatPair)
                        posList.get(1)).x, ((FloatPair) posList.get(1)).y,
                        activity.bowlImages[2], activity.gameScene));
                chips.add(new Sprite(((FloatPair)
                        posList.get(2)).x, ((FloatPair) posList.get(2)).y,
                        activity.bowlImages[3], activity.gameScene));
                chips.add(new Sprite(((FloatPair)
                        posList.get(3)).x, ((FloatPair) posList.get(3)).y,
                        activity.bowlImages[2], activity.gameScene));

                break;

            // Result 14: image 3 only in slot 3 at (-80, -80).
            case 14:
                chips.add(new Sprite(((FloatPair)
                        posList.get(0)).x, ((FloatPair) posList.get(0)).y,
                        activity.bowlImages[2], activity.gameScene));
                chips.add(new Sprite(((FloatPair)
                        posList.get(1)).x, ((FloatPair) posList.get(1)).y,
                        activity.bowlImages[2], activity.gameScene));
                chips.add(new Sprite(((FloatPair)
                        posList.get(2)).x, ((FloatPair) posList.get(2)).y,
                        activity.bowlImages[2], activity.gameScene));
                chips.add(new Sprite(((FloatPair)
                        posList.get(3)).x, ((FloatPair) posList.get(3)).y,
                        activity.bowlImages[3], activity.gameScene));

                break;
            // Result 15: image 2 in all four slots, the mirror of result 0.
            case 15:

                chips.add(new Sprite(((FloatPair)
                        posList.get(0)).x, ((FloatPair) posList.get(0)).y,
                        activity.bowlImages[2], activity.gameScene));
                chips.add(new Sprite(((FloatPair)
                        posList.get(1)).x, ((FloatPair) posList.get(1)).y,
                        activity.bowlImages[2], activity.gameScene));
                chips.add(new Sprite(((FloatPair)
                        posList.get(2)).x, ((FloatPair) posList.get(2)).y,
                        activity.bowlImages[2], activity.gameScene));
                chips.add(new Sprite(((FloatPair)
                        posList.get(3)).x, ((FloatPair) posList.get(3)).y,
                        activity.bowlImages[2], activity.gameScene));


                break;


        }

        // Returns the chips field itself, not a new list. setupBoard's assignment of the result
        // back to chips therefore leaves the same object in place, and RoundEndRunnable's clear
        // empties this very list.
        return chips;
    }

    // method that setups the entire scene
    public void setupBoard(Action nextAction) {

        // Sets up a round. It starts the shake effect, builds the group at the screen centre,
        // attaches board, chips and cover in that order, and then starts the shake path on the
        // group. ShakePathAction stops the shake effect when the path ends. nextAction runs only
        // after the cover's slide-off finishes, through RoundEndListener.
        activity.diceSound.play();

        // cover sprite placed over the chips
        coverSprite = new Sprite(0, 0, activity.bowlImages[0], activity.gameScene);

        // put the scene in the middle of the screen
        scene = new Group(activity.designWidth / 2, activity.designHeight / 2);

        // Any exception from attaching the board is swallowed without a log, and setup goes on
        // with the chips and the cover.
        try {
            scene.attach(boardSprite);
        } catch (Exception e) {


        }

        // The returned list holds exactly four sprites only if chips was empty on entry and
        // lastResult is 0 to 15. RoundEndRunnable's clear at the end of the previous round
        // provides that empty list, and a call before then would add four more.
        chips = buildChipLayout();

        // add the chips to the scene
        for (int i = 0; i < chips.size(); i++) {
            // The elements are Sprite objects kept in a raw list, so each is cast to TweenTarget
            // for attach.
            scene.attach((TweenTarget) chips.get(i));
        }

        // The cover is attached last. RoundEndRunnable removes it first, before the chips and the
        // board.
        scene.attach(coverSprite);

        try {
            // Attaching the group to the activity's scene may throw. The error is only logged, and
            // setup still builds the path and starts the shake on the group.
            activity.scene.attach(scene);
        } catch (Exception e) {
            Log.e("Xocdia", "Bat dia reset error: " + e.toString());
        }

        // the path list for the scene
        ArrayList pathList = new ArrayList();
        // random shake points around the center
        pathList.add(new FloatPair(centerX, centerY));
        // Points 1 to 16 each offset both coordinates from the centre by separate
        // GameHelper.randomSignedInt(50) draws, 32 calls in all, so every round gets a new jitter.
        pathList.add(new FloatPair(centerX
                + GameHelper.randomSignedInt(50),
                centerY + GameHelper.randomSignedInt(50)));
        pathList.add(new FloatPair(centerX
                + GameHelper.randomSignedInt(50),
                centerY + GameHelper.randomSignedInt(50)));
        pathList.add(new FloatPair(centerX
                + GameHelper.randomSignedInt(50),
                centerY + GameHelper.randomSignedInt(50)));
        pathList.add(new FloatPair(centerX
                + GameHelper.randomSignedInt(50),
                centerY + GameHelper.randomSignedInt(50)));
        pathList.add(new FloatPair(centerX
                + GameHelper.randomSignedInt(50),
                centerY + GameHelper.randomSignedInt(50)));
        pathList.add(new FloatPair(centerX
                + GameHelper.randomSignedInt(50),
                centerY + GameHelper.randomSignedInt(50)));
        pathList.add(new FloatPair(centerX
                + GameHelper.randomSignedInt(50),
                centerY + GameHelper.randomSignedInt(50)));
        pathList.add(new FloatPair(centerX
                + GameHelper.randomSignedInt(50),
                centerY + GameHelper.randomSignedInt(50)));
        pathList.add(new FloatPair(centerX
                + GameHelper.randomSignedInt(50),
                centerY + GameHelper.randomSignedInt(50)));
        pathList.add(new FloatPair(centerX
                + GameHelper.randomSignedInt(50),
                centerY + GameHelper.randomSignedInt(50)));
        pathList.add(new FloatPair(centerX
                + GameHelper.randomSignedInt(50),
                centerY + GameHelper.randomSignedInt(50)));
        pathList.add(new FloatPair(centerX
                + GameHelper.randomSignedInt(50),
                centerY + GameHelper.randomSignedInt(50)));
        pathList.add(new FloatPair(centerX
                + GameHelper.randomSignedInt(50),
                centerY + GameHelper.randomSignedInt(50)));
        pathList.add(new FloatPair(centerX
                + GameHelper.randomSignedInt(50),
                centerY + GameHelper.randomSignedInt(50)));
        pathList.add(new FloatPair(centerX
                + GameHelper.randomSignedInt(50),
                centerY + GameHelper.randomSignedInt(50)));
        // Point 16 is the last one. The path below reads indexes 0 to 16, so the list needs at
        // least these 17 entries or get(16) throws IndexOutOfBoundsException.
        pathList.add(new FloatPair(centerX
                + GameHelper.randomSignedInt(50),
                centerY + GameHelper.randomSignedInt(50)));

        // moves the cover from point 0, where the shake ends, off the screen
        LinePath moveAction = new LinePath(3,
                ((FloatPair) pathList.get(0)).x,
                ((FloatPair) pathList.get(0)).y,
                activity.designWidth, 1500);

        // is the listener for this move path
        moveAction.addListener(new RoundEndListener(this, nextAction));

        // Seventeen LinePath segments of 0.05 each. Segment i runs from point i to point i+1, and
        // the last runs from point 16 back to point 0. The whole shake lasts 17 × 0.05 = 0.85 and
        // closes its loop at the centre it started from.
        PathSegment[] path = {
                new LinePath(.05f, ((FloatPair) pathList.get(0)).x,
                        ((FloatPair) pathList.get(0)).y,
                        ((FloatPair) pathList.get(1)).x,
                        ((FloatPair) pathList.get(1)).y),
                new LinePath(.05f, ((FloatPair) pathList.get(1)).x,
                        ((FloatPair) pathList.get(1)).y,
                        ((FloatPair) pathList.get(2)).x,
                        ((FloatPair) pathList.get(2)).y),
                new LinePath(.05f, ((FloatPair) pathList.get(2)).x,
                        ((FloatPair) pathList.get(2)).y,
                        ((FloatPair) pathList.get(3)).x,
                        ((FloatPair) pathList.get(3)).y),
                new LinePath(.05f, ((FloatPair) pathList.get(3)).x,
                        ((FloatPair) pathList.get(3)).y,
                        ((FloatPair) pathList.get(4)).x,
                        ((FloatPair) pathList.get(4)).y),
                new LinePath(.05f, ((FloatPair) pathList.get(4)).x,
                        ((FloatPair) pathList.get(4)).y,
                        ((FloatPair) pathList.get(5)).x,
                        ((FloatPair) pathList.get(5)).y),
                new LinePath(.05f, ((FloatPair) pathList.get(5)).x,
                        ((FloatPair) pathList.get(5)).y,
                        ((FloatPair) pathList.get(6)).x,
                        ((FloatPair) pathList.get(6)).y),
                new LinePath(.05f, ((FloatPair) pathList.get(6)).x,
                        ((FloatPair) pathList.get(6)).y,
                        ((FloatPair) pathList.get(7)).x,
                        ((FloatPair) pathList.get(7)).y),
                new LinePath(.05f, ((FloatPair) pathList.get(7)).x,
                        ((FloatPair) pathList.get(7)).y,
                        ((FloatPair) pathList.get(8)).x,
                        ((FloatPair) pathList.get(8)).y),
                new LinePath(.05f, ((FloatPair) pathList.get(8)).x,
                        ((FloatPair) pathList.get(8)).y,
                        ((FloatPair) pathList.get(9)).x,
                        ((FloatPair) pathList.get(9)).y),
                new LinePath(.05f, ((FloatPair) pathList.get(9)).x,
                        ((FloatPair) pathList.get(9)).y,
                        ((FloatPair) pathList.get(10)).x,
                        ((FloatPair) pathList.get(10)).y),
                new LinePath(.05f, ((FloatPair) pathList.get(10)).x,
                        ((FloatPair) pathList.get(10)).y,
                        ((FloatPair) pathList.get(11)).x,
                        ((FloatPair) pathList.get(11)).y),
                new LinePath(.05f, ((FloatPair) pathList.get(11)).x,
                        ((FloatPair) pathList.get(11)).y,
                        ((FloatPair) pathList.get(12)).x,
                        ((FloatPair) pathList.get(12)).y),
                new LinePath(.05f, ((FloatPair) pathList.get(12)).x,
                        ((FloatPair) pathList.get(12)).y,
                        ((FloatPair) pathList.get(13)).x,
                        ((FloatPair) pathList.get(13)).y),
                new LinePath(.05f, ((FloatPair) pathList.get(13)).x,
                        ((FloatPair) pathList.get(13)).y,
                        ((FloatPair) pathList.get(14)).x,
                        ((FloatPair) pathList.get(14)).y),
                new LinePath(.05f, ((FloatPair) pathList.get(14)).x,
                        ((FloatPair) pathList.get(14)).y,
                        ((FloatPair) pathList.get(15)).x,
                        ((FloatPair) pathList.get(15)).y),
                new LinePath(.05f, ((FloatPair) pathList.get(15)).x,
                        ((FloatPair) pathList.get(15)).y,
                        ((FloatPair) pathList.get(16)).x,
                        ((FloatPair) pathList.get(16)).y),
                new LinePath(.05f, ((FloatPair) pathList.get(16)).x,
                        ((FloatPair) pathList.get(16)).y,
                        ((FloatPair) pathList.get(0)).x,
                        ((FloatPair) pathList.get(0)).y) };

        // path needs to add move action for when it is complete to run
        ShakePathAction shakePathAction = new ShakePathAction(this, path,
                moveAction);
        // The slide-off is not part of this sequence. It is a separate LinePath of duration 3 that
        // starts at point 0 and goes to (screenWidth, 1500), and ShakePathAction adds it to the
        // cover only when the shake sequence finishes.
        scene.addModifier(shakePathAction);
    }
}
