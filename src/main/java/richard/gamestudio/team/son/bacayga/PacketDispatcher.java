/*
 * Routes each incoming packet by its command number to one TableBaseActivity handler, and each
 * handler must read its fields in wire order. It is installed as connection.listener1 only after
 * seats and buttons are built, so handlers that walk the seat list find it filled. Commands 557,
 * 909 and 921 only read and discard their fields. Command 932 calls refreshState without reading
 * anything, and 953 goes to an empty method. Commands without a case reach onSystemPacket only
 * when packet.reading is false and are dropped otherwise.
 */
package richard.gamestudio.team.son.bacayga;

import richard.gamestudio.engine.MessageListener;
import richard.gamestudio.engine.Packet;

/**
 * 封包事件路由，将服务器推送转发给 Activity 的对应方法。
 */
class PacketDispatcher implements MessageListener {
    final TableBaseActivity activity;

    PacketDispatcher(TableBaseActivity host) {
        this.activity = host;
    }

    @Override
    public void onMessage(Packet packet) {
        switch (packet.getCommand()) {
            case 522:
                activity.onRoomLeft(packet);
                break;
            case 557:
                activity.skipJoinResult(packet);
                break;
            case 900:
                activity.handlePlayerJoined(packet);
                break;
            case 901:
                activity.handlePlayerLeft(packet);
                break;
            case 907:
                activity.applyRoomState(packet);
                break;
            case 909:
                activity.skipPacket(packet);
                break;
            case 913:
                activity.handleOwnerChanged(packet);
                break;
            case 916:
                activity.handleSeatChange(packet);
                break;
            case 919:
                activity.handlePasswordChanged(packet);
                break;
            case 921:
                activity.handleSimpleAck(packet);
                break;
            case 923:
                activity.handleTitleChanged(packet);
                break;
            case 925:
                activity.handleNotice(packet);
                break;
            case 927:
                activity.handleQuickChat(packet);
                break;
            case 930:
                activity.handleReadyChanged(packet);
                break;
            case 932:
                activity.refreshState();
                break;
            case 953:
                activity.onPacketIgnored(packet);
                break;
            case 972:
                activity.handleBalanceChanged(packet);
                break;
            default:
                // 未处理的封包 → 转发系统处理
                if (!packet.reading) {
                    activity.onSystemPacket(packet);
                }
                break;
        }
    }
}
