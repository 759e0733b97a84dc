package richard.gamestudio.team.son.baucua;

import richard.gamestudio.engine.MessageListener;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.team.son.PlayerSprite;

/**
 * Bau Cua's own round packets, beside the shared table router. No command number for them is in
 * the tree, so this follows the table protocol of the sibling dice game Xoc Dia: bets go out as
 * 902, 903 acknowledges them, 917 carries one player's zone totals and 968 the round result.
 */
class MessageHandler implements MessageListener {
    final BauCua_Activity activity;

    MessageHandler(BauCua_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessage(Packet packet) {
        switch (packet.getCommand()) {
            case 903:
                packet.readBoolean();
                break;
            case 917:
                // short sessionId, long total[6]: chips fly from another player's seat to every
                // zone whose total grew; the local player's chips were placed on touch.
                short sessionId = packet.readShort();
                int seat = activity.indexOfSeat(sessionId);
                for (int zone = 0; zone < 6; zone++) {
                    long total = packet.readLong();
                    if (seat < 0 || activity.isLocalPlayer(sessionId))
                        continue;
                    long chips[] = activity.splitIntoChips(((PlayerSprite) activity.seatViews.get(seat))
                            .updateValue(total, zone, 6), BauCua_Activity.betAmounts);
                    for (int chip = 0; chip < chips.length; chip++)
                        for (int count = 0; count < chips[chip]; count++)
                            activity.placeBet(seat, activity.betZones[zone], BauCua_Activity.betAmounts[chip], true);
                }
                break;
            case 968:
                // byte dice[3] (faces 0-5, as in the 907 tail). Xoc Dia's payout list after it is
                // not read: 972 carries each player's gold change.
                for (int index = 0; index < activity.pendingDice.length; index++)
                    activity.pendingDice[index] = packet.readByte();
                activity.finishRound();
                break;
        }
    }
}
