package richard.gamestudio.team.nguyen.duangua;

import java.util.Comparator;

import unnamed.Horse;

/**
 * Orders the horses by how far they have run, the leader first.
 */
class HorseComparator implements Comparator<Horse> {
	final DuanguaActivity activity;

	HorseComparator(DuanguaActivity activity) {
		this.activity = activity;
	}

	@Override
	public int compare(Horse a, Horse b) {
		return Float.compare(b.getX(), a.getX());
	}
}
