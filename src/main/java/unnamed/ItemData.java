/*
 * Item record decoded by readFrom, which also prints a summary line.
 */
package unnamed;

import richard.gamestudio.engine.Packet;

public class ItemData {
	public int id;
	public int itemId;
	public long value;
	public int count;
	public long timeOut;
	public long endTime;

   public final void readFrom(Packet pk)  {
     // Reads int id, int itemId, long value, int count, long timeOut and long endTime in that
     // order; the sender must write the same order.
     this.id = pk.readInt();
     this.itemId = pk.readInt();
     this.value = pk.readLong();
     this.count = pk.readInt();
     this.timeOut = pk.readLong();
     this.endTime = pk.readLong();
 	 System.out.println("id:"+this.id+",itemID:"+this.itemId+
 			 ",value:"+this.value+",count:"+this.count+",timeOut:"+this.timeOut);
   }

  
 
public ItemData() {
		super();
	}

}
