package richard.gamestudio.team.nguyen.duangua;

/**
 * Stores the timestamps array as given. Changes made by the caller show through here.
 */
public class SaveSlot {
	public short key;
	public long[] timestamps;
	public SaveSlot(short key, long[] timestamps) {
		this.key = key;
		this.timestamps = timestamps;
	}
}
