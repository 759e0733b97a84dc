/*
 * Holds app-wide chat and lobby state in static fields: the room and menu Actions, two message
 * listeners, a record list, a pending-message queue, an emoticon loader and the current room name.
 * initActions must run before the Actions it creates are read, since they start as null. The
 * helpers turn a gender byte or a game id into display text. shareOnFacebook starts a Facebook
 * authorization whose success callback posts the given fields.
 */
package ong.noi.thang.game;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Vector;

import org.brickred.socialauth.android.SocialAuthAdapter;

import richard.gamestudio.engine.Action;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.MessageListener;
import richard.gamestudio.engine.SocialAuthDialogListener;

import unnamed.ContentLoader;

public class ChatState {
	
	public static Action bauCuaRoomAction = null;
	public static Action tienLenRoomAction = null;
	public static Action xocDiaRoomAction = null;
	public static Action baCayGaRoomAction = null;
	public static Action xepHinhRoomAction = null;
	public static Action updatingToastAction = null;
	public static Action profileAction = null;
	public static Action bonusAction = null;
	public static Action inviteAction = null;
	public static Action noticeAction = null;
	public static Action leaveAction = null;
	
	public static MessageListener primaryListener = null;
	public static MessageListener secondaryListener = null;
	public static ArrayList ownRecords = new ArrayList();
	/**
	 * Cleared by RoomMessageListener when a room join is accepted and
	 * ChooseRoomActivity.activityClass is set.
	 */
	public static Vector pendingMessages = new Vector();
	
	public static ContentLoader contentLoader = null;
	public static String currentRoomName = "";
	public static String shareType = null;
	
	public static Action updateAction = null;
	
	/**
	 * Returns the female label only for 0; every other value, including negative bytes, gets the
	 * male label. Needs currentActivity to be set, since resources are read from it.
	 */
	public static String genderLabel(final byte gender) {
		final Resources res = BaseStudioActivity.currentActivity.getResources();
		switch(gender) {
		
		case 0:
		return res.getString(R.string.textFemale);
		}
		
		return res.getString(R.string.textMale);
	}
	
	/**
	 * Maps ids 1 to 25 to fixed names; 10 and 11 share one name, as do 12 and 13, and any other
	 * id, such as 0 or 26, returns an empty string.
	 */
	public static String gameName(final short gameId) {
		switch(gameId) {
		
		case 1: return "Tiến Lên Miền Nam";
		case 2: return "Tiến Lên Miền Nam Đếm Lá";
		case 3: return "Tiến Lên Miền Bắc";
		case 4: return "Tiến Lên Miền Bắc Đếm Lá";
		case 5: return "Phỏm";
		case 6: return "Mậu Binh";
		case 7: return "Xì Tố";
		case 8: return "Xì Zách";
		case 9: return "Liêng";
		case 10:
		case 11: return "Bầu Cua";
		case 12:
		case 13: return "Tài Xỉu";
		case 14: return "Ba Cây Gà Miền Bắc";
		case 15: return "Ba Cây Thường Miền Bắc";
		case 16: return "Ba Cây Gà Miền Nam";
		case 17: return "Ba Cây Thường Miền Nam";
		case 18: return "Xâm";
		case 19: return "Đua Ngựa";
		case 20: return "Đấu Trường FA";
		case 21: return "Cờ Tướng Ngựa";
		case 22: return "Cờ Tướng Úp";
		case 23: return "Cờ Tướng Con";
		case 24: return "Xóc Đĩa";
		case 25: return "Xếp Hình Chiến Đấu";
		
		}
		return "";
	}
	
	/**
	 * Parallel to emoticonIds: entry i is "EMOTION:" followed by i + 1, so index 0 pairs tag 1
	 * with id 0; both arrays hold 18 entries.
	 */
	public static final String[] emoticonNames = new String[] {
		
		"EMOTION:1",
		"EMOTION:2",
		"EMOTION:3",
		"EMOTION:4",
		"EMOTION:5",
		"EMOTION:6",
		"EMOTION:7",
		"EMOTION:8",
		"EMOTION:9",
		"EMOTION:10",
		"EMOTION:11",
		"EMOTION:12",
		"EMOTION:13",
		"EMOTION:14",
		"EMOTION:15",
		"EMOTION:16",
		"EMOTION:17",
		"EMOTION:18",
		
	};
	
	public static final int[] emoticonIds = new int[] {
		
		0,
		1,
		2,
		3,
		4,
		5,
		6,
		7,
		8,
		9,
		10,
		11,
		12,
		13,
		14,
		15,
		16,
		17,
		
	};
	
	/**
	 * Sets eight actions and the loader; inviteAction, noticeAction, leaveAction and updateAction
	 * are left as they are.
	 */
	public static final void initActions() {
		// Calling this again replaces every object it sets with a new one.
		ChatState.contentLoader = new ContentLoader("anh_chung/emoticons.m");
		
		ChatState.profileAction = new ProfileOpenAction();
		ChatState.bonusAction = new ShowBonusAction();
		ChatState.bauCuaRoomAction = new OpenBauCuaRoomAction();
		ChatState.tienLenRoomAction = new OpenTienLenRoomAction();
		ChatState.baCayGaRoomAction = new OpenBaCayGaRoomAction();
		ChatState.xepHinhRoomAction = new OpenXepHinhRoomAction();
		ChatState.xocDiaRoomAction = new OpenXocDiaRoomAction();
		ChatState.updatingToastAction = new ShowUpdatingToastAction();
	}
	
	public static void shareOnFacebook(final String message, final String name, final String caption, final String description, final String link, final String picture) {
		// The listener is built first so the adapter can report to it, and its success callback is
		// set before authorize runs; if it were still null, onComplete would do nothing.
		final SocialAuthDialogListener listener = new SocialAuthDialogListener();
		final SocialAuthAdapter adapter = new SocialAuthAdapter(listener);
		listener.successCallback = new FacebookPostCallback(adapter, message, name, caption, description, link, picture);
		adapter.authorize(BaseStudioActivity.currentActivity, SocialAuthAdapter.Provider.FACEBOOK);
	}
	
}
