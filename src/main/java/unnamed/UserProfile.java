/*
 * Holds a user's profile and fills it from Packet data in three layouts. readBasic, readFull and
 * readSummary each read fields in a fixed order that must match the sender, then decode the item
 * block into ItemData objects. itemList and friends hold the shared friend data that the invite
 * and chat code read and append to. copyProfile, also used by clone, builds a new profile holding
 * a subset of the fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Vector;

import richard.gamestudio.engine.Packet;

public class UserProfile {

	 public int userId;
     public short sessionId;
     public String fullname;
     public long gold;
     public long berries;
     public short level;
     public long exp;
     public byte permission;
     public String status;
     public short avatarId;
     public byte gender;
     public long birthday;
     public String email;
     public long registerTime;
     public long phoneNumber;
     public long identityNumber;
     public String address;
     public String nationality;
     /**
      * Raw list of ItemData. It is null after readBasic or readFull reads a count of 0, but an
      * empty list after readSummary, because readItems always allocates.
      */
     public ArrayList items = null;
     /**
      * FriendInfo entries; InviteAcceptListener appends to this list and IncomingChatUpdater scans
      * it by userId.
      */
     public ArrayList<FriendInfo> itemList = new ArrayList<FriendInfo>();
     public Vector<FriendEntry> friends = null;
     public boolean isReady;
     public boolean isOnline;
	/**
	 * friends, itemList and fullname start non-null, while items starts null.
	 */
	public UserProfile(){
		 friends = new Vector<FriendEntry>();
		 fullname = "";
	}
	 public final void printInfo()
       {
         System.out.println("sessionID : " + this.sessionId);
         System.out.println("userid : " + this.userId);
         System.out.println("fullname : " + this.fullname);
         System.out.println("gold : " + this.gold);
         System.out.println("berries : " + this.berries);
         System.out.println("level : " + this.level);
         System.out.println("exp : " + this.exp);
         System.out.println("permission : " + this.permission);
         System.out.println("status : " + this.status);
         System.out.println("avatarid : " + this.avatarId);
         System.out.println("gender : " + this.gender);
         System.out.println("birthday : " + this.birthday);
         System.out.println("email : " + this.email);
         System.out.println("registertime : " + this.registerTime);
         System.out.println("phoneNumber : " + this.phoneNumber);
         System.out.println("CMND : " + this.identityNumber);
         System.out.println("adress : " + this.address);
         System.out.println("nationality : " + this.nationality);
       }
   /**
    * Reads userId, fullname, gold, berries, level, exp and avatarId, then an int count followed by
    * that many ItemData records; for example, a count of 2 leaves items with two entries.
    */
   public final void readBasic(Packet pk)
   {
     this.userId = pk.readInt();
     this.fullname = pk.readString();
     this.gold = pk.readLong();
     this.berries = pk.readLong();
     this.level = pk.readShort();
     this.exp = pk.readLong();
     this.avatarId = pk.readShort();
     int numberItem = pk.readInt();
     if (numberItem == 0) {
       this.items = null;
     } else {
       this.items = new ArrayList();
       for (int i = 0; i < numberItem; i++) {
         ItemData it=new ItemData();
         it.readFrom(pk);
         this.items.add(it);
       }
     }
   }

   /**
    * Starts like readBasic, but permission follows exp and status comes before avatarId; gender
    * through nationality then precede the item block.
    */
   public final void readFull(Packet pk) {
     this.userId = pk.readInt();
     this.fullname = pk.readString();
     this.gold = pk.readLong();
     this.berries = pk.readLong();
     this.level = pk.readShort();
     this.exp = pk.readLong();
     this.permission = pk.readByte();
     this.status = pk.readString();
     this.avatarId = pk.readShort();
     this.gender = pk.readByte();
     this.birthday = pk.readLong();
     this.email = pk.readString();
     this.registerTime = pk.readLong();
     this.phoneNumber = pk.readLong();
     this.identityNumber = pk.readLong();
     this.address = pk.readString();
     this.nationality = pk.readString();
     int numberItem = pk.readInt();
     if (numberItem == 0) {
       this.items = null;
     } else {
       this.items = new ArrayList();
       for (int i = 0; i < numberItem; i++) {
         ItemData it =  new ItemData();
         it.readFrom(pk);
         this.items.add(it);
       }
     }
   }
   /**
    * level, permission, status, registerTime, phoneNumber, nationality and items are not assigned,
    * so the copy keeps their default values; the constructor gives the copy its own empty friends
    * list and itemList.
    */
   public UserProfile copyProfile()
   {
     UserProfile userProfile = new UserProfile();
     userProfile.address = address;
     userProfile.avatarId = avatarId;
     userProfile.berries = berries;
     userProfile.birthday = birthday;
     userProfile.identityNumber = identityNumber;
     userProfile.email = email;
     userProfile.exp = exp;
     userProfile.fullname = fullname;
     userProfile.gender = gender;
     userProfile.gold = gold;
     userProfile.isOnline = isOnline;
     userProfile.isReady = isReady;
     userProfile.sessionId = sessionId;
     userProfile.userId = userId;

     return userProfile;
   } 
	/**
	 * This layout leads with sessionId, isReady and isOnline, then reads the readBasic fields, and
	 * readItems finishes it.
	 */
	public void readSummary(Packet pk) {
		this.sessionId = pk.readShort();
		this.isReady = pk.readBoolean();
		this.isOnline = pk.readBoolean();
		this.userId 	= pk.readInt();	
		this.fullname   = pk.readString();
		this.gold 		= pk.readLong();	
		this.berries 	= pk.readLong();	
		this.level 		= pk.readShort();
		this.exp 		= pk.readLong();
		this.avatarId   = pk.readShort();
        readItems(pk);
	}


	/**
	 * Returns copyProfile() without calling super.clone, so the class need not implement
	 * Cloneable.
	 */
	@Override
	public Object clone() {
		return copyProfile();
	}

	public void readItems(Packet pk) {
		// A count of 0 leaves items as an empty list, not null; a negative count also gives an
		// empty list, because the loop body never runs.
		int numberItem = pk.readInt();
		System.out.println("numberItem:"+numberItem);
	       this.items = new ArrayList();
	       for (int i = 0; i < numberItem; i++) {
	         ItemData it=new ItemData();
	         it.readFrom(pk);
	         this.items.add(it);
	       }
	}

}
