/*
 * Runs one six-zone betting table with ten seats and three dice. onGameReady loads textures, font
 * and sounds and computes the table geometry; createGameScene then builds the scene through
 * buildTable, installs the network and chat listeners and registers a repeating betTimer, so
 * onGameReady has to run first. handleTableInfo restores the dice and each listed player's bets as
 * chip sprites, splitting amounts by the static betAmounts that onTableInfo rescales from the
 * table's bet. sendBets sends the six betTotals, finishRound shows pendingDice and shakes the
 * board, and resetRound clears the zones and reopens betting.
 */
package richard.gamestudio.team.son.baucua;

import android.graphics.Typeface;
import android.os.Bundle;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import ong.noi.thang.game.ChatState;
import richard.gamestudio.engine.GameUtils;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.engine.PreferenceStore;
import richard.gamestudio.team.son.ChaserSprite;
import richard.gamestudio.team.son.MapFactory;
import richard.gamestudio.team.son.PlayerSprite;
import richard.gamestudio.team.son.PowerGauge;
import richard.gamestudio.team.son.TableRecord;
import richard.gamestudio.team.son.SonBaseActivity;
import richard.gamestudio.team.son.SonHelper;
import richard.gamestudio.team.son.TitleText;

import unnamed.BitmapAtlas;
import unnamed.DiceSprite;
import unnamed.DimOverlay;
import unnamed.EngineHelper;
import unnamed.Scene;
import unnamed.FontFactory;
import unnamed.FontOptions;
import unnamed.InviteDialogs;
import unnamed.Music;
import unnamed.MusicFactory;
import unnamed.MusicLoader;
import unnamed.SceneBackground;
import unnamed.Sound;
import unnamed.SoundFactory;
import unnamed.SoundLoader;
import unnamed.Sprite;
import unnamed.TextureOptions;
import unnamed.TextureRegion;
import unnamed.ToggleButton;

public class BauCua_Activity extends SonBaseActivity {

    /**
     * Fixed limits of this table; onGameReady sizes its arrays with the same counts written as
     * literals (30, 6, 3, 10).
     */
    public BauCua_Activity() {
        spriteCount = 30;
        diceFaceCount = 6;
        diceCount = 3;
        seatCount = 10;
        maxBet = 35000;
        zoomScale = 0.9F;
        dimAlpha = 0.3F;
        messageDuration = 5F;
    }

    public void askConfirmation(String text) {
        // The answer is handled by ExitConfirmAction; onBackPressed comes through here, so Back
        // never leaves the table without this dialog.
        showDialog(text, new ExitConfirmAction(this));
    }

    @Override
    public void onSeatChanged(short ownerSessionId) {
        // Only the seat of the player whose session id equals ownerSessionId gets the owner mark;
        // every other seat's mark is cleared.
        for (int index = 0; index < seatViews.size(); index++) {
            PlayerSprite seat = (PlayerSprite) seatViews.get(index);
            seat.setOwner(ownerSessionId == seat.playerInfo.sessionId);
        }
    }

    @Override
    public void onPauseGame() {
        // Any exception is swallowed, for instance when a Sound field stayed null because
        // loadSounds hit an IOException.
        try {
            // Only in-memory state is muted here; the stored preferences are untouched, so
            // onResumeGame reads them back and restores sound, music and vibration.
            setSoundEnabled(false);
            setMusicEnabled(false);
            vibrationEnabled = false;
        } catch (Exception e) {
        }
    }

    @Override
    public void onPlayerRemoved(short sessionId) {
    }

    @Override
    public void onBackPressed() {
        askConfirmation("B\u1ea1n ch\u1eafc ch\u1eafc mu\u1ed1n tho\u00e1t game?");
    }

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
    }

    /**
     * seatPositions holds ten x,y pairs in seat order: the first four share y 700, the other six
     * alternate between 0.5/8 and 7.5/8 of the width at 2/7, 3.5/7 and 5/7 of the height. Example
     * with width 800: the first seat sits at x 80 × 3.5 = 280.
     */
    @Override
    public void onGameReady() {
        // integer divisions are intended: positions snap to whole screen fractions
        seatPositions = new float[]{
                screenWidth / 10 * 3.5F, 700F,
                screenWidth / 10 * 6.5F, 700F,
                screenWidth / 10 * 2, 700F,
                screenWidth / 10 * 8, 700F,

                screenWidth / 8 * 0.5F, screenHeight / 7 * 2,
                screenWidth / 8 * 7.5F,
                screenHeight / 7 * 2,

                screenWidth / 8 * 0.5F, screenHeight / 7 * 3.5F,
                screenWidth / 8 * 7.5F, screenHeight / 7 * 3.5F,

                screenWidth / 8 * 0.5F, screenHeight / 7 * 5,
                screenWidth / 8 * 7.5F, screenHeight / 7 * 5 };
        cornerSprite = SonHelper.loadAssetSprite(this, "anh_chung/goc.png", 149, 149, 1, 1);
        edgeSprite = SonHelper.loadAssetSprite(this, "anh_chung/canh.png", 127, 13, 1, 1);
        chatButtonSprite = SonHelper.loadAssetSprite(this, "anh_chung/btn_chat.png", 104, 52, 1, 2);
        globalChatButtonSprite = SonHelper.loadAssetSprite(this, "anh_chung/btn_chatGlobal.png", 104, 52, 1, 2);
        settingButtonSprite = SonHelper.loadAssetSprite(this, "anh_chung/btn_setting.png", 104, 52, 1, 2);
        backButtonSprite = SonHelper.loadAssetSprite(this, "anh_chung/btn_back.png", 104, 52, 1, 2);
        diceResults = new byte[3];
        pendingDice = new byte[3];
        seatViews = new ArrayList<>(10);
        players = new ArrayList<>(10);
        sprites = new TextureRegion[30];
        betZones = new BetPanel[6];
        diceSprites = new DiceSprite[3];
        betTotals = new long[6];
        chipList = new ArrayList<>();
        spriteFactory = new MapFactory("son/baucua/gfx/");
        spriteFactory.loadMap(engine, this, "baucua.xml");
        initFonts();
        loadSounds();
        // Only the indices loaded here and below are filled: sprites 0 to 11 and playerSprites 0
        // to 3, 5, 6 and 8 to 13; every other slot stays null.
        sprites[11] = spriteFactory.createSprite(11, 1, 6);
        sprites[3] = spriteFactory.createSprite(3, 1, 1);
        sprites[9] = spriteFactory.createSprite(9, 1, 1);
        sprites[2] = spriteFactory.createSprite(2, 1, 1);
        sprites[10] = spriteFactory.createSprite(10, 1, 6);
        sprites[4] = spriteFactory.createSprite(4, 1, 2);
        playerSprites = new TextureRegion[20];
        playerSheet = new MapFactory("anh_chung/player/");
        playerSheet.loadMap(engine, this, "player.xml");
        playerSprites[0] = playerSheet.createSprite(0, 1, 1);
        playerSprites[1] = playerSheet.createSprite(1, 1, 1);
        playerSprites[5] = playerSheet.createSprite(5, 1, 1);
        playerSprites[6] = playerSheet.createSprite(6, 1, 1);
        playerSprites[8] = playerSheet.createSprite(8, 1, 12);
        playerSprites[9] = playerSheet.createSprite(9, 1, 12);
        playerSprites[11] = playerSheet.createSprite(11, 1, 1);
        playerSprites[2] = playerSheet.createSprite(2, 1, 1);
        playerSprites[12] = playerSheet.createSprite(12, 1, 1);
        playerSprites[3] = playerSheet.createSprite(3, 1, 1);
        playerSprites[13] = playerSheet.createSprite(13, 1, 1);
        playerSprites[10] = playerSheet.createSprite(10, 1, 5);
        sprites[7] = spriteFactory.createSprite(7, 1, 2);
        sprites[5] = spriteFactory.createSprite(5, 1, 2);
        sprites[6] = spriteFactory.createSprite(6, 1, 2);
        sprites[1] = spriteFactory.createSprite(1, 1, 1);
        sprites[0] = spriteFactory.createSprite(0, 1, 1);
        sprites[8] = spriteFactory.createSprite(8, 1, 1);
        betChipSprite = 	SonHelper.loadAssetSprite(this, "son/baucua/gfx/baucuatomca.png", 648, 972, 6, 3);
        // With slotGap 15 and slotSize 167, tableWidth is 3 × 167 + 4 × 15 + iconWidth = 561 +
        // iconWidth and tableHeight is 2 × 167 + 3 × 15 = 379; the extra iconWidth leaves room for
        // the dice column buildTable places right of the third zone.
        slotGap = 15f;
        centerY = screenHeight / 2;
        iconWidth = sprites[10].getRegionWidth();
        iconHeight = sprites[10].getRegionHeight();
        centerX = screenWidth / 2;
        slotSize = 167F;
        tableWidth = 3.0F * slotSize + 4.0F * slotGap + iconWidth;
        tableHeight = 2.0F * slotSize + 3.0F * slotGap;
    }

    @Override
    public Scene createGameScene() {
        // gameScene must be assigned before buildTable, which attaches the tiles, zones, seats and
        // dice to it.
        gameScene = new EngineHelper();
        network.listener2 = new MessageHandler(this);
        InviteDialogs.chatReceivedListener = new GlobalChatBlinkAction(this);
        gameScene.setBackground(new SceneBackground(FontOptions.BACKGROUND));
        buildTable();
        betTimer = new ToggleButton(1.0F, true, new BetSendTimer(this));
        betTimer.setRepeat(true);
        gameScene.registerUpdateHandler(betTimer);
        // Volumes are applied before joinSound and the music start, so with sound or music
        // switched off nothing is heard even on entry.
        boolean isMusic = PreferenceStore.getBoolean(this, "isMusic");
        boolean isSound = PreferenceStore.getBoolean(this, "isSound");
        vibrationEnabled = PreferenceStore.getBoolean(this, "isRung");
        setSoundEnabled(isSound);
        setMusicEnabled(isMusic);
        joinSound.play();
        backgroundMusic.play();
        backgroundMusic.setLooping(true);
        showHelpOnce(10);
        return gameScene;
    }

    @Override
    public void onResumeGame() {
        try {
            boolean isMusic = PreferenceStore.getBoolean(this, "isMusic");
            boolean isSound = PreferenceStore.getBoolean(this, "isSound");
            vibrationEnabled = PreferenceStore.getBoolean(this, "isRung");
            setSoundEnabled(isSound);
            setMusicEnabled(isMusic);
        } catch (Exception e) {
        }
    }

    @Override
    public void onRoomLeft() {
        showLongMessage("B\u1ea1n b\u1ecb m\u1eddi ra kh\u1ecfi b\u00e0n");
        closeGame();
    }

    /**
     * Sounds are muted by volume 0 rather than stopped, so play() calls elsewhere still run but
     * stay silent.
     */
    private void setSoundEnabled(boolean enabled) {
        float value;
        if (enabled)
            value = 1.0F;
        else
            value = 0.0F;
        coinSound.setVolume(value);
        joinSound.setVolume(value);
        leftSound.setVolume(value);
        coinSound.setVolume(value);
        diceSound.setVolume(value);
    }

    private void setMusicEnabled(boolean enabled) {
        backgroundMusic.setVolume(enabled ? 1.0F : 0);
    }

    /**
     * The font uses a 256×256 atlas and a 22-point bold default typeface, and must be loaded
     * before buildTable creates the labels and bet panels that use it.
     */
    public void initFonts() {
        new BitmapAtlas(j(),
                256, 256,
                TextureOptions.SMOOTH);
        font = FontFactory.create(
                k(),
                j(), 256, 256,
                Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 22F,
                FontOptions.PRIMARY.hashCode());
        font.load();
    }

    public void loadSounds() {
        SoundFactory.setAssetBasePath(""); // another game may have left its folder there
        MusicFactory.setAssetBasePath("");
        // If one load throws, the loads after it are skipped and their fields stay null; for
        // example a failing join.mp3 leaves leftSound, diceSound and backgroundMusic unset.
        try {
            coinSound = SoundLoader.create(engine.getSoundManager(),
                    this, "soundchung/coin_drop.mp3");
            joinSound = SoundLoader.create(engine.getSoundManager(),
                    this, "soundchung/join.mp3");

            leftSound = SoundLoader.create(
                    engine.getSoundManager(), this, "soundchung/left.mp3");
            diceSound = SoundLoader.create(
                    engine.getSoundManager(), this, "soundchung/dice.mp3");
            backgroundMusic = MusicLoader.create(
                    engine.getMusicManager(), this, "soundchung/background_baucua.mp3");
        } catch (IOException ioexception) {
            ioexception.printStackTrace();
        }
    }

    /**
     * Tiles are stepped by one pixel less than their size, so neighbours overlap by a pixel; each
     * is then shifted by half its size, e.g. tile width 64 puts column 0 at x 32 and column 1 at x
     * 63 + 32 = 95.
     */
    public void buildTable() {
        float columns = screenWidth / playerSprites[2].getRegionWidth();
        float rows = screenHeight / playerSprites[2].getRegionHeight();
        for (int column = 0; column < columns; column++) {
            for (int row = 0; row < rows; row++) {
                Sprite tile = new Sprite(
                        column * (playerSprites[2].getRegionWidth() - 1F),
                        row * (playerSprites[2].getRegionHeight() - 1F), playerSprites[2],
                        vbom);
                tile.setPosition(
                        tile.getX() + tile.getWidth() / 2.0F,
                        tile.getY() + tile.getHeight() / 2.0F);
                gameScene.attach(tile);
            }
        }
        headerSprite = new Sprite(designWidth / 2,
                400F + sprites[3].getRegionHeight() / 2.0F, sprites[3], vbom);
        gameScene.attach(headerSprite);
        headerChildSprite = new Sprite(
                headerSprite.getWidth() / 2.0F,
                -headerSprite.getHeight() / 2.0F, sprites[3], vbom);
        headerChildSprite.setFlipped(true);
        headerSprite.attachChild(headerChildSprite);
        // Zone x comes from index % 3; indices 0 to 2 take the higher y and 3 to 5 the lower.
        // Example with centerX 400, centerY 240 and iconWidth 100: tableWidth 661 and tableHeight
        // 379 give columns at x 153, 335 and 517, y 338.5 for zones 0 to 2 and 149 for zones 3 to
        // 5.
        for (int index = 0; index < 6; index++) {
            BetPanel bet = betZones[index] = new BetPanel(
                    this, index,
                    scene,
                    (centerX - tableWidth / 2.0F + slotSize / 2.0F) + (float) (index % 3) * (slotGap + slotSize),
                    0.0F, betChipSprite,
                    sprites[1], vbom, font, index);
            if (index < 3)
                bet.setY(
                        (centerY - tableHeight / 2.0F + slotGap + slotSize + slotGap) + slotSize
                                / 2.0F
                                + slotGap / 2.0F);
            else
                bet.setY((centerY - tableHeight / 2.0F + slotGap) + slotSize / 2.0F);
            SonHelper.animateDrop(bet, 0.9F);
            gameScene.attach(bet);
            bet.selectBet(index);
            gameScene.registerTouchArea(bet);
        }
        TableCardButton tableCard = new TableCardButton(this, screenWidth / 2, screenHeight - sprites[8].getRegionHeight() / 2.0F, sprites[8], vbom);
        scene.attach(tableCard); scene.registerTouchArea(tableCard);

        tableSprite = new Sprite(screenWidth / 2, screenHeight / 2, sprites[8], vbom);

        dimOverlay = new TableDimOverlay(this, screenWidth / 2, screenHeight / 2, screenWidth, screenHeight, vbom);
        dimOverlay.setColor(FontOptions.OVERLAY);
        dimOverlay.setAlpha(0.75F);
        scene.attach(dimOverlay);
        tableSprite.setVisible(false);
        scene.attach(tableSprite);
        // Seat i reads the pair at 2i and 2i+1, and seatViews keeps seat order, so a seat's list
        // index is the seat index placeBet looks up.
        for (int seats = 0; seats < 10; seats++) {
            SeatButton seat = new SeatButton(this, engine, seatPositions[2 * seats], seatPositions[2 * seats + 1], playerSprites[0],
                    playerSprites[1], playerSprites[6], playerSprites[8], playerSprites[9], playerSprites[11], playerSprites[5], font, vbom);
            gameScene.attach(seat); gameScene.registerTouchArea(seat);
            seatViews.add(seat);
        }
        // The dice column sits right of zone 2; die d has y screenHeight/2 − iconHeight − slotGap
        // + d × (iconHeight + slotGap), so with height 480 and icon height 100 the dice sit at
        // 125, 240 and 355, the middle one centred.
        for (int dice = 0; dice < diceSprites.length; dice++) {
            diceSprites[dice] = new DiceSprite(
                    betZones[2].getX() + slotSize / 2.0F + iconWidth / 2.0F + slotGap,
                    screenHeight / 2 - iconHeight - slotGap + (float) dice * (iconHeight + slotGap), sprites[11],
                    vbom);
            gameScene.attach(diceSprites[dice]);
        }
        // createDice puts the three result dice on scene; the board and its shakeSprite are
        // attached separately.
        diceBoard = new RoundBoard(this, 500F, 400F, sprites[2], sprites[9], vbom, screenWidth / 2, screenHeight / 2);
        diceBoard.createDice(scene, sprites[10], vbom);
        scene.attach(diceBoard);
        scene.attach(diceBoard.shakeSprite);
        menu = new MenuControl(this, gameScene, designWidth, 800F, cornerSprite, edgeSprite,
                chatButtonSprite, globalChatButtonSprite, settingButtonSprite, backButtonSprite, vbom);
        tableLabel = new TitleText(screenWidth / 10 * 2, 50F, font, "B\u00e0n ch\u01a1i: 10", 20, vbom);
        // Both labels start with the same placeholder text; onTableInfo replaces it with the table
        // number and the bet.
        moneyLabel = new TitleText(screenWidth / 10 * 8, 50F, font, "B\u00e0n ch\u01a1i: 10", 20, vbom);
        gameScene.attach(tableLabel);
        gameScene.attach(moneyLabel);
        bettingTable = new ClickableBetBoard(this, gameScene, font, sprites, playerSprites[10], screenWidth / 2, 80F, vbom);
        gameScene.registerTouchArea(bettingTable);
        gameScene.attach(bettingTable);
    }

    /**
     * Expects pendingDice to hold the three results already. The faces are set and hidden, both
     * scenes refreshed, then the shake starts and betting is closed; before buildTable has created
     * diceBoard nothing happens.
     */
    public void finishRound() {
        if (diceBoard != null) {
            diceBoard.showDiceFaces(pendingDice);
            gameScene.refresh();
            scene.refresh();
            diceBoard.shakeDice();
            if (vibrationEnabled)
                engine.vibrate(1000L);
            diceSound.play();
            setBettingOpen(false);
        }
    }

    /**
     * open is stored as isBettingOpen. With no local seat only the flag changes; false greys
     * every chip.
     */
    private void setBettingOpen(boolean open) {
        isBettingOpen = open;
        // Example with the default amounts {1, 10, 100, 1000, 10000} and gold 500: the first three
        // chips keep full colour and the last two are greyed.
        if (localSeat != null) {
            if (!open) {
                for (int index = 0; index < bettingTable.chips.length; index++)
                    bettingTable.chips[index].setRgb(0.5F, 0.5F, 0.5F);
                return;
            }
            // grey out the chips the local player cannot afford
            for (int chip = 0; chip < bettingTable.chips.length; chip++) {
                // Pairs chips[chip] with betAmounts[chip], so chips must not be longer than
                // betAmounts.
                if (localSeat.playerInfo.gold >= betAmounts[chip])
                    bettingTable.chips[chip].setColor(FontOptions.PRIMARY);
                else
                    bettingTable.chips[chip].setRgb(0.5F, 0.5F, 0.5F);
            }
        }
    }

    public void sendBets() {
        // Writes one long per entry of betTotals in index order, six with the array built in
        // onGameReady.
        Packet request = new Packet((short) 902);
        for (int index = 0; index < betTotals.length; index++)
            request.writeLong(betTotals[index]);
        network.send(request);
    }

    public ChaserSprite placeBet(int seat, BetPanel pos, long value,
                                 boolean onTable) {
        // Deducts the chip from the seat's shown gold, adds it to the zone (flagged when the seat
        // is the local one) and keeps the sprite in chipList; onTable picks moveToDestination,
        // otherwise snapToDestination, which handleTableInfo uses for restored bets.
        PlayerSprite sprite = (PlayerSprite) seatViews.get(seat);
        pos.addScore(value, seat == localSeatIndex);
        sprite.setGold(sprite.playerInfo.gold - value);
        ChaserSprite chaser = new ChaserSprite(sprite, pos, playerSprites[10], vbom);
        // The frame is the chip value's index in betAmounts, 0 when it matches none.
        chaser.setFrame(indexOfBet(value));
        gameScene.attach(chaser);

        if (onTable)
            chaser.moveToDestination();
        else
            chaser.snapToDestination();
        chaser.setScale(0.3F);
        chipList.add(chaser);
        coinSound.play();
        return chaser;
    }

    // splits an amount into counts per chip value, largest chip first
    public long[] splitIntoChips(long value, long chips[]) {
        // Chip values must be ascending and positive; a zero value would divide by zero. Example
        // with {1, 10, 100, 1000, 10000} and 2350: index 3 takes 2, index 2 takes 3, index 1 takes
        // 5, giving {0, 5, 3, 2, 0}. A remainder below the smallest chip is dropped, and a
        // negative value gives all zeros.
        long counts[] = new long[chips.length];
        for (int index = counts.length - 1; index >= 0; index--) {
            if (value >= chips[index]) {
                counts[index] = value / chips[index];
                value -= counts[index] * chips[index];
            }
            if (value == 0L) break;
        }
        return counts;
    }

    @Override
    public void updateBalance(long l) {
        showMessage("Ti\u1ec1n c\u01b0\u1ee3c th\u1ea5p nh\u1ea5t v\u1eeba \u0111\u01b0\u1ee3c thay \u0111\u1ed5i th\u00e0nh: "
                + l);
        moneyLabel.setText("Ti\u1ec1n c\u01b0\u1ee3c: "
                + GameUtils.formatCount(l));
    }

    @Override
    public void handleTableInfo(Packet response) {
        // The reads below continue after whatever super.handleTableInfo consumed, in this order:
        // three dice bytes, a player count, then per player a session id and six longs.
        super.handleTableInfo(response);
        elapsedMs = elapsedTime;
        // elapsedMs / 1000 is integer division, e.g. 12500 gives 12.
        PowerGauge gauge = new PowerGauge(35.0F, elapsedMs / 1000, screenWidth / 2, 130.0F, playerSprites[12], playerSprites[13], playerSprites[3], vbom);
        scene.attach(gauge);
        scene.registerTouchArea(gauge);
        for (int index = 0; index < diceResults.length; index++) {
            diceResults[index] = response.readByte();
            diceSprites[index].setFrame(diceResults[index]);
        }
        byte count = response.readByte();
        for (int player = 0; player < count; player++) {
            short sessionId = response.readShort();
            // Every session id in the packet must have a seat, as ps is used without a null check.
            PlayerSprite ps = findSeat(sessionId);
            ps.lastValues = new long[6];
            for (int index = 0; index < 6; index++) {
                ps.lastValues[index] = response.readLong();
                if (ps.lastValues[index] > 0L) {
                    // Example with the default amounts: 2350 on a zone becomes 5 chips of 10, 3 of
                    // 100 and 2 of 1000, ten placeBet calls that also subtract 2350 from the
                    // seat's shown gold.
                    long chips[] = splitIntoChips(
                            ps.lastValues[index], betAmounts);
                    for (int index2 = 0; index2 < chips.length; index2++) {
                        for (int index3 = 0; index3 < chips[index2]; index3++)
                            placeBet(indexOfSeat(sessionId), betZones[index],
                                    betAmounts[index2], false);

                    }

                }
            }

        }
        // Betting reopens once the state is restored, greying chips the local player cannot
        // afford.
        setBettingOpen(true);
    }

    @Override
    public void onTableInfo(TableRecord st) {
        moneyLabel.setText("Ti\u1ec1n c\u01b0\u1ee3c: "
                + GameUtils.formatCount(st.bet));
        tableLabel.setText("B\u00e0n ch\u01a1i: " + (int) st.tableId);
        // betAmounts is static, so the rescaled values are shared by every instance and read by
        // setBettingOpen, splitIntoChips and indexOfBet; bets split before this runs use the
        // values held then.
        for (int index = 0; index < betAmounts.length; index++)
            betAmounts[index] = GameUtils.powerOfTen(index) * st.bet;
        bettingTable.setAmounts(betAmounts);
    }

    @Override
    public void onQuickChat(short sessionId, int value) {
        // value indexes ChatState.emoticonIds directly, so it has to lie inside that array.
        findSeat(sessionId).showBubble(
                SonHelper.createBitmapSprite(this,
                        ChatState.contentLoader
                                .load(
                                        ChatState.emoticonIds[value]),
                        j()));
    }

    @Override
    public void onChatMessage(short sessionId, String text) {
        PlayerSprite seat = findSeat(sessionId);
        // The bubble shows for 5 seconds, and the line added to the shared pendingMessages has the
        // form name : text; closeGame clears that list.
        seat.showMessage(text, 5.0F);
        ChatState.pendingMessages.add((new StringBuilder(String.valueOf(seat.playerInfo.fullname)))
                .append(" : ").append(text).toString());
    }

    final void resetRound() {
        // ResetTableTask is queued for the engine's update thread, while the zones and totals are
        // cleared at once on the calling thread.
        engine.runOnUpdateThread(new ResetTableTask(this));
        for (int index = 0; index < betZones.length; index++) {
            betZones[index].clearBets();
        }
        Arrays.fill(betTotals, 0L);
        setBettingOpen(true);
    }

    final void closeGame() {
        // pendingMessages is shared through ChatState, so clearing it drops this table's chat
        // lines; sound is muted and the music stopped before ExitRoomRunner is posted to the UI
        // thread.
        ChatState.pendingMessages.clear();
        setSoundEnabled(false);
        backgroundMusic.stop();
        runOnUiThread(new ExitRoomRunner(this));
    }

    /**
     * Example with the default amounts: 100 gives 2; a value not in the array gives 0, the first
     * chip's frame.
     */
    private int indexOfBet(long amount) {
        for (int index = 0; index < betAmounts.length; index++) {
            if (amount == betAmounts[index])
                return index;
        }

        return 0;
    }

    /**
     * Shared chip values for every instance, in ascending order; onTableInfo overwrites them, and
     * splitIntoChips relies on that order.
     */
    public static long betAmounts[] = { 1L, 10L, 100L, 1000L, 10000L };
    private float centerY;
    private float slotSize;
    private float iconWidth;
    private float slotGap;
    private float tableWidth;
    private float tableHeight;
    private float centerX;
    private float iconHeight;
    private Sprite headerSprite;
    private Sprite headerChildSprite;
    DiceSprite diceSprites[];
    BetPanel betZones[];
    private float seatPositions[];
    private byte diceResults[];
    /**
     * Results of the next roll, shown by finishRound.
     */
    byte pendingDice[];
    boolean isBettingOpen;
    boolean vibrationEnabled;
    private ToggleButton betTimer;
    /**
     * Elapsed time in milliseconds copied from elapsedTime; handleTableInfo divides it by 1000 for
     * the gauge.
     */
    int elapsedMs;
    int pendingCount;
    /**
     * One total per bet zone, sent by sendBets in zone order and zeroed by resetRound.
     */
    long betTotals[];
    /**
     * Every chip sprite placed by placeBet.
     */
    ArrayList<ChaserSprite> chipList;
    private DiceTableBase diceBoard;
    private Music backgroundMusic;
    private Sound coinSound;
    private Sound joinSound;
    private Sound leftSound;
    private Sound diceSound;
    CornerPanel menu;
    Sprite tableSprite;
    long lastSeatTap;
    private DimOverlay dimOverlay;
    private TitleText moneyLabel;
    private TitleText tableLabel;
    private TextureRegion betChipSprite;
    private TextureRegion playerSprites[];
    private MapFactory playerSheet;
    private TextureRegion edgeSprite;
    private TextureRegion cornerSprite;
    private TextureRegion chatButtonSprite;
    private TextureRegion globalChatButtonSprite;
    private TextureRegion settingButtonSprite;
    private TextureRegion backButtonSprite;
    BetBoard bettingTable;
    private final byte spriteCount;
    private final byte diceFaceCount;
    private final byte diceCount;
    private final byte seatCount;
    private final int maxBet;
    private final float zoomScale;
    private final float dimAlpha;
    private final float messageDuration;
}
