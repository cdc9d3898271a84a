/*
 * Tracks, for two players, how many cards each has taken toward five scoring sets, and turns those
 * counts into event flags. Callers raise or lower counts with addJokboCount, then call jokbo_Check
 * for the acting player, which reads both players' counts and sets flags. isJokbo classifies a
 * count for one player against the other's, and init resets all counts and flags to 0.
 */
package com.dalvivan.matgo;

public class JokBo {
	private byte[][] eat_jokbo_count; // 플레이어별 먹은 조보 횟수
	/**
	 * Seven flags: slots 0–3 follow kinds 0–3, and slots 4–6 follow kind 4 reaching 3, 4 and 5
	 * cards.
	 */
	private byte[] jokbo_event_check;

	public JokBo() {
		eat_jokbo_count = new byte[2][5];
		jokbo_event_check = new byte[7];
	}

	public void init() {
		MatGoUtils.array_Init(eat_jokbo_count, 0);
		MatGoUtils.array_Init(jokbo_event_check, 0);
	}

	/**
	 * A result of 3 means this player holds 3. Otherwise 4 means both players hold some, 5 means
	 * only the opponent does, and anything else is this player's own count, e.g. 2 against an
	 * opponent's 0 gives 2.
	 */
	public int isJokbo(int jokbo_kind, int eat_idx) {
		int other = 0;
		int ret = 0;

		other = (eat_idx == 0 ? 1 : 0);

		if (eat_jokbo_count[eat_idx][jokbo_kind] == 3) {
			ret = 3;
		} else if ((eat_jokbo_count[eat_idx][jokbo_kind] > 0) && (eat_jokbo_count[other][jokbo_kind] > 0)) {
			ret = 4;
		} else if (eat_jokbo_count[other][jokbo_kind] > 0) {
			ret = 5;
		} else {
			ret = eat_jokbo_count[eat_idx][jokbo_kind];
		}

		return ret;
	}

	// 조보 횟수 증감
	public void addJokboCount(int kind, int who, int count) {
		// Counts are clamped to 0..maxCount, so adding 2 to a kind-4 count of 4 stores 5, not 6.
		int maxCount = kind == 4 ? 5 : 3;

		eat_jokbo_count[who][kind] += count;

		if (eat_jokbo_count[who][kind] < 0)
			eat_jokbo_count[who][kind] = 0;
		else if (eat_jokbo_count[who][kind] > maxCount)
			eat_jokbo_count[who][kind] = (byte) maxCount;
	}
	
	// 조보 횟수 가져오기
	public byte[] getJokboCount(int player_no) {
		return eat_jokbo_count[player_no];
	}
	
	// 조보 횟수 지정
	public void setJokboCount(int player_no, byte[] pJokboCount) {
		System.arraycopy(pJokboCount, 0, eat_jokbo_count[player_no], 0, pJokboCount.length);
	}

	/**
	 * A flag of 1 is set only from 0, when this player has 2 and the opponent none. A flag of 4,
	 * which only setJokboEvent can store, keeps a flag from being set again to 3.
	 */
	public void jokbo_Check(byte player_no) {
		byte me = player_no;
		byte other = (byte) (player_no == 0 ? 1 : 0);

		if (eat_jokbo_count[me][0] == 2 && eat_jokbo_count[other][0] == 0) {
			if (jokbo_event_check[0] == 0)
				setJokboEvent(0, 1);
		} else if (eat_jokbo_count[me][0] == 3 && jokbo_event_check[0] != 4) {
			setJokboEvent(0, 3);
		}

		if (eat_jokbo_count[me][1] == 2 && eat_jokbo_count[other][1] == 0) {
			if (jokbo_event_check[1] == 0)
				setJokboEvent(1, 1);
		} else if (eat_jokbo_count[me][1] == 3 && jokbo_event_check[1] != 4) {
			setJokboEvent(1, 3);
		}

		if (eat_jokbo_count[me][2] == 2 && eat_jokbo_count[other][2] == 0) {
			if (jokbo_event_check[2] == 0)
				setJokboEvent(2, 1);
		} else if (eat_jokbo_count[me][2] == 3 && jokbo_event_check[2] != 4) {
			setJokboEvent(2, 3);
		}

		if (eat_jokbo_count[me][3] == 2 && eat_jokbo_count[other][3] == 0) {
			if (jokbo_event_check[3] == 0)
				setJokboEvent(3, 1);
		} else if (eat_jokbo_count[me][3] == 3 && jokbo_event_check[3] != 4) {
			setJokboEvent(3, 3);
		}

		// Only one of slots 4–6 can change per call, the one matching the current kind-4 count.
		if (eat_jokbo_count[me][4] == 3 && jokbo_event_check[4] != 4) {
			setJokboEvent(4, 3);
		} else if (eat_jokbo_count[me][4] == 4 && jokbo_event_check[5] != 4) {
			setJokboEvent(5, 3);
		} else if (eat_jokbo_count[me][4] == 5 && jokbo_event_check[6] != 4) {
			setJokboEvent(6, 3);
		}
	}

	public int isJokboEvent(int jokbo_no) {
		return jokbo_event_check[jokbo_no];
	}

	/**
	 * Returns the field itself, so writes through it change this object's flags.
	 */
	public byte[] getJokboEvent() {
		return this.jokbo_event_check;
	}

	public void setJokboEvent(byte[] se_jokbo) {
		System.arraycopy(se_jokbo, 0, jokbo_event_check, 0, se_jokbo.length);
	}

	public void setJokboEvent(int jokbo_no, int value) {
		jokbo_event_check[jokbo_no] = (byte) value;
	}

}
