package richard.gamestudio.team.nguyen.duangua;

/**
 * One result of the history (907/968): the horse pair index (0-14, see DuanguaUtils.decodePairs)
 * and its multiplier.
 */
public class Pattern {
	public byte index;
	public short multiplier;

	public Pattern(byte index, short multiplier) {
		this.index = index;
		this.multiplier = multiplier;
	}
}
