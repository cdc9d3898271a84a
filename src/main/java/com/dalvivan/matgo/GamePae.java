package com.dalvivan.matgo;

/**
 * Holds one deal of 51 cards by index, the cards dealt from it and the marks for 령, 폭탄 and 뻑. The
 * value 99 marks an empty slot.
 */
public class GamePae {
	private byte[] mix_pae;
	private byte[][] player_pae;
	private byte[][] bottom_pae;
	private byte[] giri_pae;
	private byte[][] president_check;
	private byte[][] poktan_check;
	private byte[][] bbuck_check;

	public GamePae() {
		mix_pae = new byte[WhaToo.count_PAE];
		player_pae = new byte[2][10];
		bottom_pae = new byte[12][7];
		// 51 - 2*10 - 8 = 23 cards. These come off the top of the deck before the floor and hands
		// are dealt.
		giri_pae = new byte[WhaToo.count_PAE-2*10-8];
		president_check = new byte[2][2];
		poktan_check = new byte[3][2];
		bbuck_check = new byte[2][3];
	}

	/**
	 * Everything must be set to 99 before dealing, because the empty checks test for 99.
	 * jokerPaeCheck must follow shuffle, since it works on deck positions.
	 */
	public void init() {
		MatGoUtils.array_Init(mix_pae, 99);
		MatGoUtils.array_Init(player_pae, 99);
		MatGoUtils.array_Init(bottom_pae, 99);
		MatGoUtils.array_Init(giri_pae, 99);
		MatGoUtils.array_Init(president_check, 99);
		MatGoUtils.array_Init(poktan_check, 99);
		MatGoUtils.array_Init(bbuck_check, 99);

		shuffle();
		jokerPaeCheck();
	}

	private void shuffle() {
		int ran1, ran2;
		byte swap;
		int cnt = MatGoUtils.getRandomInt(3) + 2;

		for (int i = 0; i < WhaToo.count_PAE; i++) {
			// initialize card order
			mix_pae[i] = (byte) i;
		}
		
		// The deck is changed only by swaps, so it stays a permutation of 0..50. A swap with ran1
		// == ran2 changes nothing.
		for (int i = 0; i < cnt * mix_pae.length; i++) {
			ran1 = MatGoUtils.getRandomInt(WhaToo.count_PAE);
			ran2 = MatGoUtils.getRandomInt(WhaToo.count_PAE);

			swap = mix_pae[ran1];
			mix_pae[ran1] = mix_pae[ran2];
			mix_pae[ran2] = swap;
		}
	}

	/**
	 * Deck layout with giri 23: 0–22 giri, 23–26 floor, 27–31 and 32–36 hands, 37–40 floor, 41–45
	 * and 46–50 hands. WhaToo.winner must not change before distribute, or these slots reach other
	 * hands.
	 */
	private void jokerPaeCheck() {
		int k = 0;
		int j1 = 99;
		int j2 = 99;
		byte temp;
		int temp_pos;

		// Scans 27–31 and 41–45, which distribute modes 2 and 5 give to player 1. The first card
		// in 48..50 stays. The second and third are recorded in j1 and j2.
		if (WhaToo.winner == 0)		// 선이 아닌 쪽 패에 조커패(48~50)가 두 장 이상이면 나머지를 선의 패로 옮긴다.
		{
			for (int i = 0; i < 5; i++)
			{
				if ((mix_pae[4+giri_pae.length+i] >= 48) && (mix_pae[4+giri_pae.length+i] <= 50))
				{
					k++;
					if (k > 1)
					{
						if (j1 == 99) j1 = 4+giri_pae.length+i;
						else if (j2 == 99) j2 = 4+giri_pae.length+i;
					}
				}
				if ((mix_pae[4+5+5+4+giri_pae.length+i] >= 48) && (mix_pae[4+5+5+4+giri_pae.length+i] <= 50))
				{
					k++;
					if (k > 1)
					{
						if (j1 == 99) j1 = 4+5+5+4+giri_pae.length+i;
						else if (j2 == 99) j2 = 4+5+5+4+giri_pae.length+i;
					}
				}
			}
			
			// j1 trades places with a random slot in 32–36 (mode 3). j2 trades with one in 46–50
			// (mode 6).
			if (j1 != 99)
			{
				do {
					temp_pos = MatGoUtils.getRandomInt(5);
				} while ((mix_pae[4+5+temp_pos+giri_pae.length] >= 48) && (mix_pae[4+5+temp_pos+giri_pae.length] <= 50));
				temp = mix_pae[j1];
				mix_pae[j1] = mix_pae[4+5+temp_pos+giri_pae.length];
				mix_pae[4+5+temp_pos+giri_pae.length] = temp;
			}
			if (j2 != 99)
			{
				temp_pos = MatGoUtils.getRandomInt(5);
				temp = mix_pae[j2];
				mix_pae[j2] = mix_pae[4+5+5+4+5+temp_pos+giri_pae.length];
				mix_pae[4+5+5+4+5+temp_pos+giri_pae.length] = temp;
			}
		}
		else
		{
			// Here it scans 32–36 and 46–50 and sends the extra cards into 27–31 and 41–45.
			for (int i = 0; i < 5; i++)
			{
				if ((mix_pae[4+5+i+giri_pae.length] >= 48) && (mix_pae[4+5+i+giri_pae.length] <= 50))
				{
					k++;
					if (k > 1)
					{
						if (j1 == 99)	j1 = 4+5+i+giri_pae.length;
						else if (j2 == 99) j2 = 4+5+i+giri_pae.length;
					}
				}
				if ((mix_pae[4+5+5+4+5+i+giri_pae.length] >= 48) && (mix_pae[4+5+5+4+5+i+giri_pae.length] <= 50))
				{
					k++;
					if (k > 1)
					{
						if (j1 == 99) j1 = 4+5+5+4+5+i+giri_pae.length;
						else if (j2 == 99) j2 = 4+5+5+4+5+i+giri_pae.length;
					}
				}
			}
			
			if (j1 != 99)
			{
				do {
					temp_pos = MatGoUtils.getRandomInt(5);
				} while ((mix_pae[4+temp_pos+giri_pae.length] >= 48) && (mix_pae[4+temp_pos+giri_pae.length] <= 50));
				temp = mix_pae[j1];
				mix_pae[j1] = mix_pae[4+temp_pos+giri_pae.length];
				mix_pae[4+temp_pos+giri_pae.length] = temp;
			}
			if (j2 != 99)
			{
				temp_pos = MatGoUtils.getRandomInt(5);
				temp = mix_pae[j2];
				mix_pae[j2] = mix_pae[4+5+5+4+temp_pos+giri_pae.length];
				mix_pae[4+5+5+4+temp_pos+giri_pae.length] = temp;
			}
		}
	}

	// 패분배
	public void distribute(int mode)
	{
		// Modes 0..6 deal in order, each from its own fixed deck slots. Any other mode does
		// nothing.
		switch (mode)
		{
		case 0:	// 쓰레기 패 분배
			for (int i = 0; i < giri_pae.length; i++)
				giri_pae[i] = mix_pae[i];
			break;
		case 1:	// 바닥 1차 분배
			// This fills floor rows 0, 2, 4 and 5. Mode 4 fills 1, 3, 6 and 7, so rows 8..11 start
			// empty.
			bottom_pae[0][0] = mix_pae[0+giri_pae.length];
			bottom_pae[2][0] = mix_pae[1+giri_pae.length];
			bottom_pae[4][0] = mix_pae[2+giri_pae.length];
			bottom_pae[5][0] = mix_pae[3+giri_pae.length];
			break;
		case 2:
			for (int i = 0; i < 5; i++)
			{
				if (WhaToo.winner == 0)
					player_pae[1][i] = mix_pae[i+4+giri_pae.length];
				else
					player_pae[0][i] = mix_pae[i+4+giri_pae.length];
			}
			break;
		case 3:
			for (int i = 0; i < 5; i++)
			{
				player_pae[WhaToo.winner][i] = mix_pae[i+4+5+giri_pae.length];
			}
			break;
		case 4:
			bottom_pae[1][0] = mix_pae[0+4+5+5+giri_pae.length];
			bottom_pae[3][0] = mix_pae[1+4+5+5+giri_pae.length];
			bottom_pae[6][0] = mix_pae[2+4+5+5+giri_pae.length];
			bottom_pae[7][0] = mix_pae[3+4+5+5+giri_pae.length];
			break;
		case 5:
			for (int i = 0; i < 5; i++)
			{
				if (WhaToo.winner == 0)
					player_pae[1][i+5] = mix_pae[i+4+5+5+4+giri_pae.length];
				else
					player_pae[0][i+5] = mix_pae[i+4+5+5+4+giri_pae.length];
			}
			break;
		case 6:
			for (int i = 0; i < 5; i++)
			{
				player_pae[WhaToo.winner][i+5]= mix_pae[i+4+5+5+4+5+giri_pae.length];
			}
			break;
		}
	}

	// 특정 령 byte 배열 리턴
	public byte[] getPresidentPae(int player_no) {
		// Getters return the live arrays, so writes through them change this object.
		return president_check[player_no];
	}

	// 특정 령 byte 값 리턴
	// 0 이나 1의 low 값을 입력받음
	public byte getPresidentPae(int player_no, int low) {
		return president_check[player_no][low];
	}

	// 특정 령 byte 배열 지정
	// 0 이나 1의 player_no 값을 입력받음
	public void setPresidentPae(int player_no, byte[] pae) {
		// Copies pae.length bytes. A longer array throws ArrayIndexOutOfBoundsException, and a
		// shorter one leaves the rest of the row as it was.
		System.arraycopy(pae, 0, president_check[player_no], 0, pae.length);
	}

	// 특정 플레이어 패 byte 배열 리턴
	// 0 이나 1의 player_no 값을 입력받음
	public byte[] getPlayerPae(int player_no) {
		return player_pae[player_no];
	}

	// 특정 플레이어 패 byte 값 리턴
	// 0 이나 1의 player_no, 0~9의 low 값을 입력받음
	public byte getPlayerPae(int player_no, int low) {
		return player_pae[player_no][low];
	}

	// 특정 플레이어 패 byte 배열 지정
	// 0 이나 1의 player_no 값을 입력받음
	public void setPlayerPae(int player_no, byte[] pae) {
		System.arraycopy(pae, 0, player_pae[player_no], 0, pae.length);
	}

	// 특정 플레이어 패 byte 값 지정
	// 0 이나 1의 player_no, 0~9의 low 값을 입력받음
	public void setPlayerPae(int player_no, int low, int pae) {
		player_pae[player_no][low] = (byte) pae;
	}
	
	// 특정 플레이어 패 오름차순 정렬
	public void sortPlayerPae(int player_no) {
		arraySort(player_pae[player_no]);
	}

	// 오름차순 정렬 함수
	private void arraySort(byte[] arr) {
		// swapped is true when the last pass swapped. Cards are 0..50, so the 99 empty slots sort
		// to the end.
		boolean swapped = true;

		while (swapped) {
			swapped = false;

			for (int i = 0; i < arr.length - 1; i++) {
				if (arr[i] > arr[i + 1]) {
					byte temp = arr[i];
					arr[i] = arr[i + 1];
					arr[i + 1] = temp;
					swapped = true;
				}
			}
		}
	}

	// 특정 플레이어 령체크
	// 0 이나 1의 player_no 값을 입력받음
	public boolean presidentCheck(int player_no) {
		// Marks a group when one card and three later cards share a nonzero whaToo[][0]. Only a
		// group not already marked is stored, and at most two are stored. Returns true only if
		// this call stored one.
		boolean check = false;
		int pres_chk_cnt = 0;

		for (int i = 0; i < 10; i++) {
			if ((player_pae[player_no][i] != 99) && (player_pae[player_no][i] < 48)) {
				pres_chk_cnt = 0;

				for (int j = i + 1; j < 10; j++) {
					if (player_pae[player_no][j] != 99)	{
						if (WhaToo.whaToo[player_pae[player_no][i]][0] != 0 && WhaToo.whaToo[player_pae[player_no][i]][0] == WhaToo.whaToo[player_pae[player_no][j]][0]) {
							pres_chk_cnt++;
						}
						
						if (pres_chk_cnt == 3) {
							if ((president_check[player_no][0] != WhaToo.whaToo[player_pae[player_no][i]][0]) && (president_check[player_no][1] != WhaToo.whaToo[player_pae[player_no][i]][0])) {
								if (president_check[player_no][0] == 99)
									president_check[player_no][0] = WhaToo.whaToo[player_pae[player_no][i]][0];
								else
									president_check[player_no][1] = WhaToo.whaToo[player_pae[player_no][i]][0];

								check = true;
								
								break;
							}
						}
					}
				}
			}
		}
		return check;
	}

	// 특정 바닥패 byte 배열 리턴
	// 0~11의 pae_no 값을 입력받음
	public byte[] getBottomPae(int pae_no) {
		return bottom_pae[pae_no];
	}

	// 특정 바닥패 byte 값 리턴
	// 0~11의 pae_no, 0~6의 low 값을 입력받음
	public byte getBottomPae(int pae_no, int low) {
		return bottom_pae[pae_no][low];
	}

	// 특정 바닥패 byte 배열 지정
	// 0~11의 pae_no 값을 입력받음
	public void setBottomPae(int pae_no, byte[] pae) {
		System.arraycopy(pae, 0, bottom_pae[pae_no], 0, pae.length);
	}

	// 특정 바닥패 byte 값 지정
	// 0~11의 pae_no, 0~6의 low 값을 입력받음
	public void setBottomPae(int pae_no, int low, int pae) {
		bottom_pae[pae_no][low] = (byte) pae;
	}
	
	// 바닥패 저장 정렬
	public void bottomPae_sort() {
		// Moves each filled row 8..11 into an empty row 0..7, copying until the first 99. The
		// emptied source row then copies nothing into later empty rows.
		for (int i = 8; i < 12; i++)
		{
			if (bottom_pae[i][0] != 99)
			{
				for (int j = 0; j < 8; j++)
				{
					if (bottom_pae[j][0] == 99)
					{
						for (int k = 0; k < 7; k++)
						{
							if (bottom_pae[i][k] == 99) break;
							else
							{
								bottom_pae[j][k] = bottom_pae[i][k];
								bottom_pae[i][k] = 99;	
							}
						}
					}
				}
			}
		}
	}

	// 바닥패가 모두 비었는지(쓸) 체크
	public boolean ssulCheck() {
		// Reads only the first slot of each row, so it relies on rows being packed from slot 0.
		boolean ret = false;

		for (int i = 0; i < 12; i++)	{
			if (bottom_pae[i][0] != 99) {
				return ret;
			}
		}

		ret = true;
		return ret;
	}
	
	//특정 배열 통채로 가져오기
	public byte[] getGiriPae() {
		return giri_pae;
	}
	
	// 특정 쓰레기배열 값 리턴
	public byte getGiriPae(int cell_no) {
			return giri_pae[cell_no];
	}
	
	// 쓰레기 패 set
	public void setGiriPae(byte[] pae) {
		System.arraycopy(pae, 0, giri_pae, 0, pae.length);
	}
	
	public void setGiriPae(int cell_no, int pae) {
		giri_pae[cell_no] = (byte) pae;
	}
	
	//giri_pae 배열 길이
	public int getGiriPaeArrayLength() {
		return giri_pae.length;
	}

	public void initPoktanPae(int value) {
		MatGoUtils.array_Init(poktan_check, value);
	}

	// 특정 폭탄패 byte 배열 리턴
	// 0~2의 cell_no 값을 입력받음
	public byte[] getPoktanPae(int cell_no) {
		return poktan_check[cell_no];
	}

	// 특정 폭탄패 byte 값 리턴
	// 0~2의 lock, 0~1의 low 값을 입력받음
	public byte getPoktanPae(int lock, int low) {
		return poktan_check[lock][low];
	}

	// 특정 폭탄패 byte 배열 지정
	// 0~2의 cell_no 값을 입력받음
	public void setPoktanPae(int cell_no, byte[] pae) {
		System.arraycopy(pae, 0, poktan_check[cell_no], 0, pae.length);
	}

	// 특정 폭탄패 byte 값 지정
	// 0~2의 lock, 0~1의 low 값을 입력받음
	public void setPoktanPae(int lock, int low, int pae) {	
		poktan_check[lock][low] = (byte) pae;
	}

	// 특정 뻑패 byte 배열 리턴
	// 0 이나 1의 cell_no 값을 입력받음
	public byte[] getBbuckPae(int cell_no) {
		return bbuck_check[cell_no];
	}

	// 특정 뻑패 byte 값 리턴
	// 0 이나 1의 lock, 0~2의 low 값을 입력받음
	public byte getBbuckPae(int lock, int low) {
		return bbuck_check[lock][low];
	}

	// 특정 뻑패 byte 배열 지정
	// 0 이나 1의 cell_no 값을 입력받음
	public void setBbuckPae(int cell_no, byte[] pae) {
		System.arraycopy(pae, 0, bbuck_check[cell_no], 0, pae.length);
	}

	// 특정 뻑패 byte 값 지정
	// 0 이나 1의 lock, 0~2의 low 값을 입력받음
	public void setBbuckPae(int lock, int low, int pae) {	
		bbuck_check[lock][low] = (byte) pae;
	}
}
