/*
 * Picks moves for a computer-controlled player in the card game driven by MatGoPlay: which hand
 * slot to throw, which of two floor cards to take, whether to go or stop, and the "9p" give-up
 * choice. ai_ThrowPae is the main path. Depending on horse_check and ai_check it may hand the
 * choice to fool_AI. Otherwise it calls possible_eap_pae to code every hand slot into
 * eatPossible_check, then tries ai_EatPossible or ai_EatImpossible kinds in a fixed priority
 * order. eat_check is per-round state indexed by whaToo column 0 minus 1; outside code fills it
 * through the setters, and the classifiers read it. init must run before a round, and every loop
 * treats the hand as 10 - WhaToo.throw_count slots.
 */
package com.dalvivan.matgo;

import com.dalvivan.matgoworld_sea.Utils;

public class MatGoAI {
	/**
	 * Set to 1 when init draws 0 from getRandomInt(4); while it is 1, ai_ThrowPae adds a
	 * one-in-three fallback to fool_AI on top of the horse_check fallback.
	 */
	private byte ai_check;

	/**
	 * One entry per whaToo column-0 value 1..12, stored at index value-1; the classifiers only
	 * compare entries with 0, 1 and 2. eatPossible_check row 0 holds the per-slot code and row 1
	 * the floor position of the matching floor card, 99 where there is none.
	 */
	private byte[] eat_check = new byte[12];
	/*
	eatPossible_check[0][]
	0 : possible same pae
	1 : possible bomb
	2 : possible throw same pae
	3 : throw bomb mok
	4 : throw bomb zzok
	5 : general same pae
	6 : cannot same pae
	7 : general bomb
	*/
	private byte[][] eatPossible_check = new byte[2][10];

	private MatGoPlay matGoPlay;

	public MatGoAI(MatGoPlay matGoPlay) {
		this.matGoPlay = matGoPlay;
	}

	/**
	 * Must run before a round: it redraws ai_check and clears both state arrays.
	 */
	public void init() {
		ai_check = 0;
		if (Utils.getRandomInt(4) == 0) {
			ai_check = 1;
		}
		MatGoUtils.array_Init(eat_check, 0);
		// 99 is the empty marker, so after init every slot reads as unclassified with no floor
		// position.
		MatGoUtils.array_Init(eatPossible_check, 99);
	}

	/**
	 * Returns the field itself, so writes through the returned array change the AI's state
	 * directly.
	 */
	public byte[] getEatCheck() {
		return eat_check;
	}

	public void setEatCheck(byte[] eatCheck) {
		// Copies eatCheck.length bytes, so an input longer than 12 throws
		// ArrayIndexOutOfBoundsException and a shorter one leaves the tail entries unchanged.
		System.arraycopy(eatCheck, 0, eat_check, 0, eatCheck.length);
	}

	public byte[] getEatPossibleCheck(int index) {
		return eatPossible_check[index];
	}

	public void setEatPossibleCheck(int index, byte[] eatPossibleCheck) {
		// Overwrites only the first eatPossibleCheck.length entries of the chosen row, which holds
		// 10 entries.
		System.arraycopy(eatPossibleCheck, 0, eatPossible_check[index], 0, eatPossibleCheck.length);
	}
	
	/**
	 * Picks a throw with no scoring. It takes the first slot whose card has column 0 equal to 13
	 * or 14. Failing that, it takes the first slot whose card is not in the excluded number list,
	 * has column 1 not equal to 5 and is not card 32. Failing that, it draws a random slot index
	 * below the hand size.
	 */
	private byte fool_AI(byte turnNum){
		int i = 0;
		byte pickedSlot;

		pickedSlot = 99;
		for(i = 0 ; i < 10 - WhaToo.throw_count ; i++){
			byte paeNum = matGoPlay.gamePae.getPlayerPae(turnNum, i);

			if(paeNum != 99)
				if(WhaToo.whaToo[paeNum][0] == 13 || WhaToo.whaToo[paeNum][0] == 14)
					pickedSlot = (byte)i;
			// The break makes each pass keep the first match in hand order rather than the last.
			if(pickedSlot != 99)
				break;
		}
		if(pickedSlot == 99)
			for(i = 0 ; i < 10 - WhaToo.throw_count ; i++){
				byte paeNum = matGoPlay.gamePae.getPlayerPae(turnNum, i);

				if(paeNum != 99)
					if(paeNum != 0 && paeNum != 8 && paeNum != 28 && paeNum != 40 && paeNum != 44)
						if(WhaToo.whaToo[paeNum][1] != 5 && paeNum != 32)
							pickedSlot = (byte)i;
				if(pickedSlot != 99)
					break;
			}

		if(pickedSlot == 99)
			pickedSlot = (byte)MatGoUtils.getRandomInt(10 - WhaToo.throw_count);

		return pickedSlot;
	}
	
	/**
	 * horse_check 0..14 sets how often the choice is handed to fool_AI. Values 0..5 fall back
	 * unless the draw is 0; for example, horse_check 2 draws getRandomInt(4) and falls back on 1,
	 * 2 or 3. Values 6..14 fall back only when the draw is 0, so horse_check 14 falls back on one
	 * draw out of seven. Values outside 0..14 match no case and skip this step.
	 */
	public byte ai_ThrowPae(byte turnNum, int horse_check){
		int i, kind;
		byte possibleSamePae, possibleEatBombPae;
		
		possibleSamePae = possibleEatBombPae = 0;

		switch(horse_check){
			case 0:
				if(MatGoUtils.getRandomInt(6) > 0){
					return fool_AI(turnNum);
				}
				break;
			case 1:
				if(MatGoUtils.getRandomInt(5) > 0){
					return fool_AI(turnNum);
				}
				break;
			case 2:
			case 3:
				if(MatGoUtils.getRandomInt(4) > 0){
					return fool_AI(turnNum);
				}
				break;
			case 4:
			case 5:
				if(MatGoUtils.getRandomInt(3) > 0){
					return fool_AI(turnNum);
				}
				break;
			case 6:
			case 7:
				if(MatGoUtils.getRandomInt(2) == 0){
					return fool_AI(turnNum);
				}
				break;
			case 8:
			case 9:
				if(MatGoUtils.getRandomInt(3) == 0){
					return fool_AI(turnNum);
				}
				break;
			case 10:
			case 11:
				if(MatGoUtils.getRandomInt(4) == 0){
					return fool_AI(turnNum);
				}
				break;
			case 12:
				if(MatGoUtils.getRandomInt(5) == 0){
					return fool_AI(turnNum);
				}
				break;
			case 13:
				if(MatGoUtils.getRandomInt(6) == 0){
					return fool_AI(turnNum);
				}
				break;
			case 14:
				if(MatGoUtils.getRandomInt(7) == 0){
					return fool_AI(turnNum);
				}
				break;
		}	
		if(ai_check == 1){
			if(MatGoUtils.getRandomInt(3) == 0){
				return fool_AI(turnNum);
			}
		}
		
		int enemy;
		if(turnNum == 0) enemy = 1;
		else enemy = 0;

		// Must run before the counts below, because they read the codes it writes into
		// eatPossible_check row 0.
		possible_eap_pae(turnNum);
		
		// Codes 0, 2 and 3 count as slots that match a floor card, and code 1 counts as a bomb
		// slot; codes 4..7 and empty 99 entries are ignored.
		for(i = 0 ; i < 10 - WhaToo.throw_count ; i++){
			if(eatPossible_check[0][i] == 0 || eatPossible_check[0][i] == 2 || eatPossible_check[0][i] == 3)
				possibleSamePae++;
			else if(eatPossible_check[0][i] == 1)
				possibleEatBombPae++;
		}
		
		// Throws the first code-1 slot when the bomb count is exactly one more than the enemy's
		// category-3 count (0 to 1, 1 to 2 or 2 to 3) and the enemy has any cards in category 4 or
		// 5. For example, two code-1 slots, an enemy category-3 count of 1 and a category-4 count
		// of 3 pass the test. The 99 return is reached only if no slot is coded 1.
		if((possibleEatBombPae == 1 && matGoPlay.eatPae.getEatPaeCount(enemy, 3) == 0 && (matGoPlay.eatPae.getEatPaeCount(enemy, 4) > 0 || matGoPlay.eatPae.getEatPaeCount(enemy, 5) > 0))||
				(possibleEatBombPae == 2 && matGoPlay.eatPae.getEatPaeCount(enemy, 3) == 1 && (matGoPlay.eatPae.getEatPaeCount(enemy, 4) > 0 || matGoPlay.eatPae.getEatPaeCount(enemy, 5) > 0))||
				(possibleEatBombPae == 3 && matGoPlay.eatPae.getEatPaeCount(enemy, 3) == 2 && (matGoPlay.eatPae.getEatPaeCount(enemy, 4) > 0 || matGoPlay.eatPae.getEatPaeCount(enemy, 5) > 0))){
			for(i = 0 ; i < 10 - WhaToo.throw_count ; i++)
				if(eatPossible_check[0][i] == 1)
					return (byte)i;
			return 99;
		} 
		else if(possibleSamePae == 0){
			byte paeNum = 99;

			for(kind = 0 ; kind < 9 ; kind++){
				paeNum = ai_EatImpossible(turnNum, kind);
				if(paeNum != 99)
					break;
			}
			if(paeNum == 99){
				paeNum = (byte)0;
			}
			return paeNum;
		}
		else{
			byte paeNum = 99;
			
			// possibleSamePae is reused here as the kind counter 0..9. Kind 9 accepts any code-0
			// slot, so this pass returns a slot whenever one is coded 0.
			for(possibleSamePae = 0 ; possibleSamePae < 10 ; possibleSamePae++){
				paeNum = ai_EatPossible(turnNum, possibleSamePae, 0);
				if(paeNum != 99)
					break;
			}
			// Reached when the matches are coded only 2 or 3. Kind 3 of danType 1 accepts any
			// card-holding slot coded 1, 2 or 3, so the last pass catches those slots.
			if(paeNum == 99){
				for( i= 0 ; i < 4 ; i++){
					paeNum = ai_EatPossible(turnNum, i, 1);
					if(paeNum != 99)
						break;
				}
			}
			return paeNum;
		}						
	}
	
	/**
	 * Counts the hand into six buckets and returns true when any bucket goes over its limit: more
	 * than 2 cards with column 1 equal to 1, more than 2 with column 1 equal to 5 or 6, more than
	 * 1 of cards 4/12/29, or more than 2 in any other named group. The else-if chain puts each
	 * card in at most one bucket, checking column 1 before the card-number groups. For example, a
	 * hand holding cards 4 and 12 returns true.
	 */
	public boolean ai_President(byte turnNum){
		byte typeOnePae, animalPae, junkPae, dpPae, pungPae, chamPae;
		
		typeOnePae = animalPae = junkPae = dpPae = pungPae = chamPae = 0;
		
		for(int i = 0 ; i < 10 - WhaToo.throw_count ; i++){
			if(matGoPlay.gamePae.getPlayerPae(turnNum, i) != 99){
				if(WhaToo.whaToo[matGoPlay.gamePae.getPlayerPae(turnNum, i)][1] == 1){
					typeOnePae++;
				}
				else if(WhaToo.whaToo[matGoPlay.gamePae.getPlayerPae(turnNum, i)][1] == 5 || WhaToo.whaToo[matGoPlay.gamePae.getPlayerPae(turnNum, i)][1] == 6){
					junkPae++;
					
				}
				else if(matGoPlay.gamePae.getPlayerPae(turnNum, i) == 4 || matGoPlay.gamePae.getPlayerPae(turnNum, i) == 12 || matGoPlay.gamePae.getPlayerPae(turnNum, i) == 29) //4, 12, 29 pae group
					dpPae++;
				else if(matGoPlay.gamePae.getPlayerPae(turnNum, i) == 1 || matGoPlay.gamePae.getPlayerPae(turnNum, i) == 5 || matGoPlay.gamePae.getPlayerPae(turnNum, i) == 9) //1, 5, 9 pae group
					pungPae++;
				else if(matGoPlay.gamePae.getPlayerPae(turnNum, i) == 21 || matGoPlay.gamePae.getPlayerPae(turnNum, i) == 33 || matGoPlay.gamePae.getPlayerPae(turnNum, i) == 37) //21, 33, 37 pae group
					chamPae++;
				else if(matGoPlay.gamePae.getPlayerPae(turnNum, i) == 13 || matGoPlay.gamePae.getPlayerPae(turnNum, i) == 17 || matGoPlay.gamePae.getPlayerPae(turnNum, i) == 25) //13, 17, 25 pae group
					animalPae++;
			}
		}
		
		if(typeOnePae > 2 || junkPae > 2 || dpPae > 1 || pungPae > 2 || chamPae > 2 || animalPae > 2)
			return true;
		
		return false;
	}

	public byte ai_SamePae(byte paePos, byte turnNum){
		/*
		possible same pae decision 
		*/
		int i;
		// Holds one score per floor card at paePos; an empty floor entry (99) keeps a score of 0.
		byte[] paeCheck = new byte[2];
		byte enemy;
		
		enemy = 0;
		
		if(turnNum == 0)
			enemy = 1;
		else 
			enemy = 0;

		byte paeNum;
		for(i = 0 ; i < 2 ; i++){
			paeNum = matGoPlay.gamePae.getBottomPae(paePos, i);

			paeCheck[i] = 0;
			
			if(paeNum == 99)
				continue;
			
			// Scores from category-0 counts, where either player's count raises the score. A count
			// of 4 adds 15, 3 adds 5 and 2 adds 4. Below that, the score is 3 if the hand holds
			// more than one card with column 1 equal to 1, otherwise 2.
			if(WhaToo.whaToo[paeNum][1] == 1){
				if(matGoPlay.eatPae.getEatPaeCount(turnNum, 0) == 4 || matGoPlay.eatPae.getEatPaeCount(enemy, 0) == 4)
					paeCheck[i] += 15;
				else if(matGoPlay.eatPae.getEatPaeCount(turnNum, 0) == 3 || matGoPlay.eatPae.getEatPaeCount(enemy, 0) == 3)
					paeCheck[i] += 5;
				else if(matGoPlay.eatPae.getEatPaeCount(turnNum, 0) == 2 || matGoPlay.eatPae.getEatPaeCount(enemy, 0) == 2)
					paeCheck[i] += 4;
				else{
					int count = 0;
					for(int j = 0 ; j < (10 - WhaToo.throw_count) ; j++){
						if(matGoPlay.gamePae.getPlayerPae(turnNum, j) != 99){
							if(WhaToo.whaToo[matGoPlay.gamePae.getPlayerPae(turnNum, j)][1] == 1){
								count++;
							}
						}
					}

					if(count > 1){
						paeCheck[i] += 3;
					}
					else
						paeCheck[i] += 2;
				}
			}
			else if(WhaToo.whaToo[paeNum][1] == 2){
				// isJokbo(0) gives +6 when either player's result is 2 and +2 when it is 1.
				// Independently, an own category-1 count of exactly 6 adds 4 more, so the maximum
				// here is 10.
				if((WhaToo.whaToo[paeNum][0] == 2 || WhaToo.whaToo[paeNum][0] == 4 || WhaToo.whaToo[paeNum][0] == 8)){
					int myJokbo, enemyJokbo;
					
					myJokbo = matGoPlay.jokBo.isJokbo(0, turnNum);
					enemyJokbo = matGoPlay.jokBo.isJokbo(0, enemy);
					
					if(myJokbo == 2 || enemyJokbo == 2)
						paeCheck[i] += 6;
					else if(myJokbo == 1 || enemyJokbo == 1)
						paeCheck[i] += 2;
					
					if(matGoPlay.eatPae.getEatPaeCount(turnNum, 1) == 6)
						paeCheck[i] += 4;
				}
				else if(WhaToo.whaToo[paeNum][0] == 9){
					paeCheck[i] += 3;
					if(matGoPlay.eatPae.getEatPaeCount(turnNum, 1) == 6)
						paeCheck[i] += 4;
				}
				else{
					if(matGoPlay.eatPae.getEatPaeCount(turnNum, 1) == 6)
						paeCheck[i] += 4;
				}
			}
			else if(WhaToo.whaToo[paeNum][1] == 3){
				// Each column-0 triple maps to one isJokbo category (1, 2 or 3) and gets +4 when
				// either player's result is 2, or +2 when it is 1.
				if(WhaToo.whaToo[paeNum][0] == 6 || WhaToo.whaToo[paeNum][0] == 9 || WhaToo.whaToo[paeNum][0] == 10){
					int myJokbo, enemyJokbo;
					
					myJokbo = matGoPlay.jokBo.isJokbo(1, turnNum);
					enemyJokbo = matGoPlay.jokBo.isJokbo(1, enemy);
					
					if(myJokbo == 2 || enemyJokbo == 2)
						paeCheck[i] += 4;
					else if(myJokbo == 1 || enemyJokbo == 1)
						paeCheck[i] += 2;
				}
				else if(WhaToo.whaToo[paeNum][0] == 1 || WhaToo.whaToo[paeNum][0] == 2 || WhaToo.whaToo[paeNum][0] == 3){
					int myJokbo, enemyJokbo;
					
					myJokbo = matGoPlay.jokBo.isJokbo(2, turnNum);
					enemyJokbo = matGoPlay.jokBo.isJokbo(2, enemy);
					
					if(myJokbo == 2 || enemyJokbo == 2)
						paeCheck[i] += 4;
					else if(myJokbo == 1 || enemyJokbo == 1)
						paeCheck[i] += 2;
				}
				else if(WhaToo.whaToo[paeNum][0] == 4 || WhaToo.whaToo[paeNum][0] == 5 || WhaToo.whaToo[paeNum][0] == 7){
					int myJokbo, enemyJokbo;
					
					myJokbo = matGoPlay.jokBo.isJokbo(3, turnNum);
					enemyJokbo = matGoPlay.jokBo.isJokbo(3, enemy);
					
					if(myJokbo == 2 || enemyJokbo == 2)
						paeCheck[i] += 4;
					else if(myJokbo == 1 || enemyJokbo == 1)
						paeCheck[i] += 2;
				}
			}
			else if(WhaToo.whaToo[paeNum][1] == 4){
				paeCheck[i] += 1;
			}
			else if(WhaToo.whaToo[paeNum][1] == 5){
				paeCheck[i] += 3;
			}
		}
		// Returns 1 when floor card 0 scores higher and 0 when floor card 1 scores higher, with a
		// random choice on a tie. For example, scores 5 and 3 return 1.
		if(paeCheck[0] > paeCheck[1])
			return 1;
		else if(paeCheck[0] == paeCheck[1])
			return (byte)MatGoUtils.getRandomInt(2);
		else 
			return 0;

	}
	
	/**
	 * Returns false when the own category-1 count is already above 6. It also returns false when
	 * that count plus the hand's column-1 value-2 cards exceeds 5 while the enemy's category-1
	 * count is below 2; otherwise it returns true. For example, an own count of 4, two such cards
	 * in hand and an enemy count of 1 give 6 > 5, so the result is false.
	 */
	public boolean ai_9p(byte turnNum){
		/*
		giveup 9p decision 
		*/
		int enemy, i, animalCount;
		
		if(turnNum == 0)
			enemy = 1;
		else 
			enemy = 0;
		
		if(matGoPlay.eatPae.getEatPaeCount(turnNum, 1) > 6)
			return false;
		
		animalCount = 0;
		for(i = 0 ; i < 10 - WhaToo.throw_count ; i++){
			if(matGoPlay.gamePae.getPlayerPae(turnNum, i) != 99){
				if(WhaToo.whaToo[matGoPlay.gamePae.getPlayerPae(turnNum, i)][1] == 2){
					animalCount++;
				}
			}
		}
		if(matGoPlay.eatPae.getEatPaeCount(turnNum, 1) + animalCount > 5 && matGoPlay.eatPae.getEatPaeCount(enemy, 1) < 2){
			return false;
		}
		return true;		
	}
	
	public boolean ai_GoStop(byte turnNum){
		/*
		go or stop decision, based on the enemy's score and go count
		default return value is true
		*/
		if(turnNum == 0) {
			// Only the opponent's score plus go count is used. A sum of 3 or less always goes; 4
			// goes on one draw in 2, 5 on one in 4, and 6 or more on one in 10. For example, an
			// opponent score of 3 with 2 goes gives 5, so true comes only on a draw of 0 from
			// getRandomInt(4).
			if(matGoPlay.calculate.getScore(1, 0) + matGoPlay.calculate.getGoCount(1) <= 3)
				return true;
			if(matGoPlay.calculate.getScore(1, 0) + matGoPlay.calculate.getGoCount(1) == 4) {
				if(MatGoUtils.getRandomInt(2) == 0)
					return true;
				return false;
			}
			if(matGoPlay.calculate.getScore(1, 0) + matGoPlay.calculate.getGoCount(1) == 5){
				if(MatGoUtils.getRandomInt(4) == 0)
					return true;
				return false;
			}
			if(matGoPlay.calculate.getScore(1, 0) + matGoPlay.calculate.getGoCount(1) >= 6) {
				if(MatGoUtils.getRandomInt(10) == 0)
					return true;
				return false;
			}			
		}
		else {

			if(matGoPlay.calculate.getScore(0, 0) + matGoPlay.calculate.getGoCount(0) <= 3)
				return true;
			if(matGoPlay.calculate.getScore(0, 0) + matGoPlay.calculate.getGoCount(0) == 4) {
				if(MatGoUtils.getRandomInt(2) == 0)
					return true;
				return false;
			}
			if(matGoPlay.calculate.getScore(0, 0) + matGoPlay.calculate.getGoCount(0) == 5){
				if(MatGoUtils.getRandomInt(4) == 0)
					return true;
				return false;
			}
			if(matGoPlay.calculate.getScore(0, 0) + matGoPlay.calculate.getGoCount(0) >= 6) {
				if(MatGoUtils.getRandomInt(10) == 0)
					return true;
				return false;
			}
		}
		return true;		
	}
	/*
	danType : 0 --> pae that can eat a floor pae, 1 --> bomb or throw pae
	kind : which condition is checked
	returns the hand position of the first matching pae, or 99
	*/
	public byte ai_EatPossible(byte turnNum, int kind, int danType){
		int enemy;
		byte returnPos = 99;
		int myJokbo, enemyJokbo;
		int myGwang, enemyGwang;
		int myAP, enemyAP;
		int myPi, enemyPi;
		
		if(turnNum == 0)
			enemy = 1;
		else 
			enemy = 0;

		// The eight isJokbo results are read once per call; since ai_ThrowPae calls this method
		// once per kind, they are re-read for every kind it tries.
		myJokbo = matGoPlay.jokBo.isJokbo(0, turnNum);
		enemyJokbo = matGoPlay.jokBo.isJokbo(0, enemy);
		myAP = matGoPlay.jokBo.isJokbo(1, turnNum);
		enemyAP = matGoPlay.jokBo.isJokbo(1, enemy);
		myGwang = matGoPlay.jokBo.isJokbo(2, turnNum);
		enemyGwang = matGoPlay.jokBo.isJokbo(2, enemy);
		myPi = matGoPlay.jokBo.isJokbo(3, turnNum);
		enemyPi = matGoPlay.jokBo.isJokbo(3, enemy);
				
		// Each slot is tested against the one chosen kind, and the method returns at the first
		// slot that sets returnPos, so earlier slots win.
		for(int j = 0 ; j < 10 - WhaToo.throw_count; j++){
			// danType 0 sees only code-0 slots; for those, possible_eap_pae always wrote a floor
			// position into row 1, and the first card at that position is the one tested.
			if((danType == 0 && eatPossible_check[0][j] == 0)){
				byte paeNum = matGoPlay.gamePae.getPlayerPae(turnNum, j);
				byte paePos = eatPossible_check[1][j];
				byte floorPaeNum = matGoPlay.gamePae.getBottomPae(paePos, 0);

				switch(kind){
					case 0:
						// Kinds 0, 2, 3 and 4 share one test shape: a watched group counts when
						// the related isJokbo result is 2 for either player, or, for the five-card
						// group, when either category-0 count is above 2. Kinds 0 and 3 test the
						// floor card and kinds 2 and 4 the hand card; kinds 0 and 2 match on card
						// numbers, kinds 3 and 4 on whaToo column 0.
						if(((matGoPlay.eatPae.getEatPaeCount(turnNum, 0) > 2 || matGoPlay.eatPae.getEatPaeCount(enemy, 0) > 2) &&
								(floorPaeNum == 0 || floorPaeNum == 8 || floorPaeNum == 28 || floorPaeNum == 40 || floorPaeNum == 44))||
								((myJokbo == 2 || enemyJokbo == 2) && (floorPaeNum == 4 || floorPaeNum == 12 || floorPaeNum == 29))||
								((myAP == 2 || enemyAP == 2) && (floorPaeNum == 21 || floorPaeNum == 33 || floorPaeNum == 37))||
								((myGwang == 2 || enemyGwang == 2) && (floorPaeNum == 1 || floorPaeNum == 5 || floorPaeNum == 9))||
								((myPi == 2 || enemyPi == 2) && (floorPaeNum == 13 || floorPaeNum == 17 || floorPaeNum == 25)))
							returnPos = (byte)j;
						break;
					case 1:
						if(WhaToo.whaToo[floorPaeNum][1] == 5 || floorPaeNum == 32)
							returnPos = (byte)j;
						break;
					case 2:
						if(((matGoPlay.eatPae.getEatPaeCount(turnNum, 0) > 2 || matGoPlay.eatPae.getEatPaeCount(enemy, 0) > 2) &&
								(paeNum == 0 || paeNum == 8 || paeNum == 28 || paeNum == 40 || paeNum == 44))||
								((myJokbo == 2 || enemyJokbo == 2) && (paeNum == 4 || paeNum == 12 || paeNum == 29)) ||
								((myAP == 2 || enemyAP == 2) && (paeNum == 21 || paeNum == 33 || paeNum == 37)) ||
								((myGwang == 2 || enemyGwang == 2) && (paeNum == 1 || paeNum == 5 || paeNum == 9)) ||
								((myPi == 2 || enemyPi == 2) && (paeNum == 13 || paeNum == 17 || paeNum == 25)))
							returnPos = (byte)j;
						break;
					case 3:
						if(floorPaeNum != 99 && (((matGoPlay.eatPae.getEatPaeCount(turnNum, 0) > 2 || matGoPlay.eatPae.getEatPaeCount(enemy, 0) > 2) &&
								(WhaToo.whaToo[floorPaeNum][0] == 1 || WhaToo.whaToo[floorPaeNum][0] == 3 || WhaToo.whaToo[floorPaeNum][0] == 8 || WhaToo.whaToo[floorPaeNum][0] == 11 || WhaToo.whaToo[floorPaeNum][0] == 12))||
								((myJokbo == 2 || enemyJokbo == 2) && (WhaToo.whaToo[floorPaeNum][0] == 2 || WhaToo.whaToo[floorPaeNum][0] == 4 || WhaToo.whaToo[floorPaeNum][0] == 8))||
								((myAP == 2 || enemyAP == 2) && (WhaToo.whaToo[floorPaeNum][0] == 6 || WhaToo.whaToo[floorPaeNum][0] == 9 || WhaToo.whaToo[floorPaeNum][0] == 10))||
								((myGwang == 2 || enemyGwang == 2) && (WhaToo.whaToo[floorPaeNum][0] == 1 || WhaToo.whaToo[floorPaeNum][0] == 2 || WhaToo.whaToo[floorPaeNum][0] == 3))||
								((myPi == 2 || enemyPi == 2) && (WhaToo.whaToo[floorPaeNum][0] == 4 || WhaToo.whaToo[floorPaeNum][0] == 5 || WhaToo.whaToo[floorPaeNum][0] == 7))))
							returnPos = (byte)j;
						break;
					case 4:
						if(paeNum != 99 && (((matGoPlay.eatPae.getEatPaeCount(turnNum, 0) > 2 || matGoPlay.eatPae.getEatPaeCount(enemy, 0) > 2) &&
								(WhaToo.whaToo[paeNum][0] == 1 || WhaToo.whaToo[paeNum][0] == 3 || WhaToo.whaToo[paeNum][0] == 8 || WhaToo.whaToo[paeNum][0] == 11 || WhaToo.whaToo[paeNum][0] == 12))||
								((myJokbo == 2 || enemyJokbo == 2) && (WhaToo.whaToo[paeNum][0] == 2 || WhaToo.whaToo[paeNum][0] == 4 || WhaToo.whaToo[paeNum][0] == 8))||
								((myAP == 2 || enemyAP == 2) && (WhaToo.whaToo[paeNum][0] == 6 || WhaToo.whaToo[paeNum][0] == 9 || WhaToo.whaToo[paeNum][0] == 10))||
								((myGwang == 2 || enemyGwang == 2) && (WhaToo.whaToo[paeNum][0] == 1 || WhaToo.whaToo[paeNum][0] == 2 || WhaToo.whaToo[paeNum][0] == 3))||
								((myPi == 2 || enemyPi == 2) && (WhaToo.whaToo[paeNum][0] == 4 || WhaToo.whaToo[paeNum][0] == 5 || WhaToo.whaToo[paeNum][0] == 7))))
							returnPos = (byte)j;
						break;
					case 5:
						if(paeNum != 99 && (WhaToo.whaToo[paeNum][1] == 5 || floorPaeNum == 32))
							returnPos = (byte)j;
						break;
					case 6:
						// Kinds 6 and 7 accept the five-card group unconditionally, and any other
						// group only where the enemy's related isJokbo result is 0. Kind 6 tests
						// the floor card and kind 7 the hand card.
						if(floorPaeNum == 0 || floorPaeNum == 8 || floorPaeNum == 28 || floorPaeNum == 40 || floorPaeNum == 44 ||
								(enemyJokbo == 0 && (floorPaeNum == 4 || floorPaeNum == 12 || floorPaeNum == 29)) ||
								(enemyAP == 0 && (floorPaeNum == 21 || floorPaeNum == 33 || floorPaeNum == 37)) ||
								(enemyGwang == 0 && (floorPaeNum == 1 || floorPaeNum == 5 || floorPaeNum == 9)) ||
								(enemyPi == 0 && (floorPaeNum == 13 || floorPaeNum == 17 || floorPaeNum == 25)))
							returnPos = (byte)j;
						break;
					case 7:
						if(paeNum == 0 || paeNum == 8 || paeNum == 28 || paeNum == 40 || paeNum == 44 ||
								(enemyJokbo == 0 && (paeNum == 4 || paeNum == 12 || paeNum == 29)) ||
								(enemyAP == 0 && (paeNum == 21 || paeNum == 33 || paeNum == 37)) ||
								(enemyGwang == 0 && (paeNum == 1 || paeNum == 5 || paeNum == 9)) ||
								(enemyPi == 0 && (paeNum == 13 || paeNum == 17 || paeNum == 25)))
							returnPos = (byte)j;
						break;
					case 8:
						if(paeNum != 99 && floorPaeNum != 99)
							if(WhaToo.whaToo[paeNum][1] == 4 && WhaToo.whaToo[floorPaeNum][1] == 4)
								returnPos = (byte)j;
						break;
					case 9:
						// Kind 9 accepts any code-0 slot and serves as the catch-all for danType
						// 0.
						returnPos = (byte)j;
						break;
				}
			}
			else if(danType == 1 && (eatPossible_check[0][j] == 1 || eatPossible_check[0][j] == 2 || eatPossible_check[0][j] == 3)){
						byte paeNum = matGoPlay.gamePae.getPlayerPae(turnNum, j);

						if(paeNum != 99){
							switch(kind){
								case 0:
									// Column 0 equal to 13 is excluded before indexing, since
									// eat_check has 12 entries and index value-1 must stay within
									// 0..11. Codes 2 and 3 are only given to cards outside 13 and
									// 14, and code 1 only to 13, so every card this test indexes
									// has column 0 in 1..12.
									if(WhaToo.whaToo[paeNum][0] != 13 && eat_check[WhaToo.whaToo[paeNum][0] - 1] == 2)
										returnPos = (byte)j;
									break;
								case 1:
									switch(eatPossible_check[0][j]){
										case 3:
											returnPos = (byte)j;
											break;
									}
									break;
								case 2:
									if(WhaToo.whaToo[paeNum][0] == 13)
										returnPos = (byte)j;
									break;
								case 3:
									returnPos = (byte)j;
									break;
								default:
							}
						}
						
			}
			if(returnPos != 99)
				return returnPos;
		}
		return returnPos;
	}
	/*
	choose a pae to throw when no pae in hand can eat a floor pae
	kind : which condition is checked
	returns the hand position of the first matching pae, or 99
	*/
	public byte ai_EatImpossible(byte turnNum, int kind){
		int enemy;
		byte returnPos;
		int myJokbo, enemyJokbo, myAp, enemyAp;
		int myGwang, enemyGwang, myPi, enemyPi;

		if(turnNum == 0)
			enemy = 1;
		else 
			enemy = 0;

		myJokbo = matGoPlay.jokBo.isJokbo(0, turnNum);
		enemyJokbo = matGoPlay.jokBo.isJokbo(0, enemy);
		myAp = matGoPlay.jokBo.isJokbo(1, turnNum);
		enemyAp = matGoPlay.jokBo.isJokbo(1, enemy);
		myGwang = matGoPlay.jokBo.isJokbo(2, turnNum);
		enemyGwang = matGoPlay.jokBo.isJokbo(2, enemy);
		myPi = matGoPlay.jokBo.isJokbo(3, turnNum);
		enemyPi = matGoPlay.jokBo.isJokbo(3, enemy);

		// As in ai_EatPossible, the first slot that matches the chosen kind is returned.
		returnPos = 99;
		for(int j = 0 ; j < 10 - WhaToo.throw_count; j++){
			byte paeNum = matGoPlay.gamePae.getPlayerPae(turnNum, j);
			if(paeNum != 99){
				switch(kind){
					case 0:
						if(WhaToo.whaToo[paeNum][0] == 13)
							returnPos = (byte)j;
						break;
					case 1:
						if(WhaToo.whaToo[paeNum][0] == 14)
							returnPos = (byte)j;
						break;
					case 2:
						// The bound keeps j + 1 inside the hand. Kind 2 picks a slot whose right
						// neighbour shares its column-0 value, but only when eat_check for that
						// value is 1.
						if(j < 9 - WhaToo.throw_count)
							if(WhaToo.whaToo[paeNum][0] == WhaToo.whaToo[matGoPlay.gamePae.getPlayerPae(turnNum, j + 1)][0])
								if(eat_check[WhaToo.whaToo[paeNum][0] - 1] == 1)
									returnPos = (byte)j;
						break;
					case 3:
						// Kind 3 requires three consecutive slots with the same column-0 value and
						// returns the third of them (j + 2).
						if(j < 8 - WhaToo.throw_count)
							if(WhaToo.whaToo[paeNum][0] == WhaToo.whaToo[matGoPlay.gamePae.getPlayerPae(turnNum, j + 1)][0])
								if(WhaToo.whaToo[paeNum][0] == WhaToo.whaToo[matGoPlay.gamePae.getPlayerPae(turnNum, j + 2)][0])
									returnPos = (byte)(j + 2);
						break;
					case 4:
					case 5:
						// Kinds 4 and 5 look only at values whose eat_check entry is 0 and fire
						// only when a related isJokbo result equals 4. Kind 4 also demands a
						// specific column-1 value, while kind 5 accepts more cards, so 4 is tried
						// before 5.
						if(eat_check[WhaToo.whaToo[paeNum][0] - 1] == 0){
							if(myJokbo == 4 && (WhaToo.whaToo[paeNum][0] == 2 || WhaToo.whaToo[paeNum][0] == 4 || WhaToo.whaToo[paeNum][0] == 8)){
								if(WhaToo.whaToo[paeNum][0] == 8 && (matGoPlay.eatPae.getEatPaeCount(turnNum, 0) < 2 && matGoPlay.eatPae.getEatPaeCount(enemy, 0) < 2)){
									if(kind == 4 && WhaToo.whaToo[paeNum][1] == 2)
										returnPos = (byte)j;
									else if(kind == 5 && WhaToo.whaToo[paeNum][1] != 1)
										returnPos = (byte)j;
								}
								else if((WhaToo.whaToo[paeNum][0] == 2 && myGwang == 4) || (WhaToo.whaToo[paeNum][0] == 4 && myPi == 4)){
									if((kind == 4 && WhaToo.whaToo[paeNum][1] == 2) || kind == 5)
										returnPos = (byte)j;
								}
							}
							else if(myGwang == 4 && (WhaToo.whaToo[paeNum][0] == 1 || WhaToo.whaToo[paeNum][0] == 2 || WhaToo.whaToo[paeNum][0] == 3)){
								if(WhaToo.whaToo[paeNum][0] != 1 && WhaToo.whaToo[paeNum][0] != 3 || (matGoPlay.eatPae.getEatPaeCount(turnNum, 0) >= 2 || matGoPlay.eatPae.getEatPaeCount(enemy, 0) >= 2)){
									if(WhaToo.whaToo[paeNum][0] == 2 && myJokbo == 4){
										if((kind == 4 && WhaToo.whaToo[paeNum][1] == 3) || kind == 5)
											returnPos = (byte)j;
									}
								}
								else if(WhaToo.whaToo[paeNum][1] == 3)
									returnPos = (byte)j;
								else if(kind == 5 && WhaToo.whaToo[paeNum][1] != 1)
									returnPos = (byte)j;
							}
							else if(myAp == 4 && (WhaToo.whaToo[paeNum][0] == 6 || WhaToo.whaToo[paeNum][0] == 9 || WhaToo.whaToo[paeNum][0] == 10)){
								// The category-1 branch also requires WhaToo.check_9P to differ
								// from 99.
								if(WhaToo.check_9P != 99 && ((kind == 4 && WhaToo.whaToo[paeNum][1] == 3) || kind == 5))
									returnPos = (byte)j;
							}
							else if(myPi == 4 && (WhaToo.whaToo[paeNum][0] == 4 || WhaToo.whaToo[paeNum][0] == 5 || WhaToo.whaToo[paeNum][0] == 7)){
								if(WhaToo.whaToo[paeNum][0] == 4 && myJokbo == 4 && ((kind == 4 && WhaToo.whaToo[paeNum][1] == 3) || kind == 5))
									returnPos = (byte)j;
							}
						}
						break;
					case 6:
						// The same branch tree as kinds 4 and 5, run for values whose eat_check
						// entry is 1 and using only the narrower column-1 requirements.
						if(eat_check[WhaToo.whaToo[paeNum][0] - 1] == 1){
							if(myJokbo == 4 && (WhaToo.whaToo[paeNum][0] == 2 || WhaToo.whaToo[paeNum][0] == 4 || WhaToo.whaToo[paeNum][0] == 8)){
								if(WhaToo.whaToo[paeNum][0] == 8 && (matGoPlay.eatPae.getEatPaeCount(turnNum, 0) < 2 && matGoPlay.eatPae.getEatPaeCount(enemy, 0) < 2)){
									if(WhaToo.whaToo[paeNum][1] == 2)
										returnPos = (byte)j;
								}
								else if((WhaToo.whaToo[paeNum][0] == 2 && myGwang == 4) || (WhaToo.whaToo[paeNum][0] == 4 && myPi == 4)){
									if(WhaToo.whaToo[paeNum][1] == 2)
										returnPos = (byte)j;
								}
							}
							else if(myGwang == 4 && (WhaToo.whaToo[paeNum][0] == 1 || WhaToo.whaToo[paeNum][0] == 2 || WhaToo.whaToo[paeNum][0] == 3)){
								if(WhaToo.whaToo[paeNum][0] != 1 && WhaToo.whaToo[paeNum][0] != 3 || matGoPlay.eatPae.getEatPaeCount(turnNum, 0) >= 2 || matGoPlay.eatPae.getEatPaeCount(enemy, 0) >= 2){
									if(WhaToo.whaToo[paeNum][0] == 2 && myJokbo == 4){
										if(WhaToo.whaToo[paeNum][1] == 3)
											returnPos = (byte)j;
									}
								}
								else if(WhaToo.whaToo[paeNum][1] == 3)
									returnPos = (byte)j;
							}
							else if(myAp == 4 && (WhaToo.whaToo[paeNum][0] == 6 || WhaToo.whaToo[paeNum][0] == 9 || WhaToo.whaToo[paeNum][0] == 10)){
								if(WhaToo.check_9P != 99 && WhaToo.whaToo[paeNum][1] == 3)
									returnPos = (byte)j;
							}
							else if(myPi == 4 && (WhaToo.whaToo[paeNum][0] == 4 || WhaToo.whaToo[paeNum][0] == 5 || WhaToo.whaToo[paeNum][0] == 7)){
								if(WhaToo.whaToo[paeNum][0] == 4 && myJokbo == 4 && WhaToo.whaToo[paeNum][1] == 3)
									returnPos = (byte)j;
							}
						}
						break;
					case 7:
						// Kind 7 throws a card from a group where both players' related isJokbo
						// results are below 2.
						if(myJokbo < 2 && enemyJokbo < 2 && (WhaToo.whaToo[paeNum][0] == 2 || WhaToo.whaToo[paeNum][0] == 4 || WhaToo.whaToo[paeNum][0] == 8))
							returnPos = (byte)j;
						else if(myAp < 2 && enemyAp < 2 && (WhaToo.whaToo[paeNum][0] == 6 || WhaToo.whaToo[paeNum][0] == 9 || WhaToo.whaToo[paeNum][0] == 10))
							returnPos = (byte)j;
						else if(myGwang < 2 && enemyGwang < 2 && (WhaToo.whaToo[paeNum][0] == 1 || WhaToo.whaToo[paeNum][0] == 2 || WhaToo.whaToo[paeNum][0] == 3))
							returnPos = (byte)j;
						else if(myPi < 2 && enemyPi < 2 && (WhaToo.whaToo[paeNum][0] == 4 || WhaToo.whaToo[paeNum][0] == 5 || WhaToo.whaToo[paeNum][0] == 7))
							returnPos = (byte)j;
						break;
					case 8:
						// Kind 8 applies only while both category-0 counts are below 2.
						if(matGoPlay.eatPae.getEatPaeCount(turnNum, 0) < 2 && matGoPlay.eatPae.getEatPaeCount(enemy, 0) < 2)
							if(WhaToo.whaToo[paeNum][0] == 1 || WhaToo.whaToo[paeNum][0] == 3 || 
									WhaToo.whaToo[paeNum][0] == 8 || WhaToo.whaToo[paeNum][0] == 11 || 
									WhaToo.whaToo[paeNum][0] == 12)
								returnPos = (byte)j;
						break;
				}
			}
			if(returnPos != 99)
				return returnPos;
		}
		// Returns 99 when no slot matches; ai_ThrowPae then tries the next kind.
		return 99;
	}

	/**
	 * Codes each hand slot into eatPossible_check row 0. A card with column 0 equal to 13 gets
	 * code 1, and one with 14 gets code 4. Other cards get 7 when at least three hand cards share
	 * their value, else 6 if eat_check is 0, else 5. A floor match then overrides the code with 3,
	 * 0 or 2 by the same tests and stores the floor position in row 1. For example, a value held
	 * twice, with eat_check 0 and a matching card at floor position 7, gives code 0 and row 1 = 7.
	 */
	public void possible_eap_pae(byte turnNum){
		/*
		for assemble possibility pae
		*/
		int i, j;
		// The reset is needed because the loop writes only card-holding slots; empty or
		// out-of-hand slots and unmatched row-1 entries must read 99.
		MatGoUtils.array_Init(eatPossible_check, 99);

		for(i = 0 ; i < 10 - WhaToo.throw_count ; i++){
			if(matGoPlay.gamePae.getPlayerPae(turnNum, i) != 99){
				// The inner loop also meets slot i itself, so count is at least 1 and a value held
				// three times gives 3.
				int count = 0;
				for(j = 0 ; j < 10 - WhaToo.throw_count ; j++){
					if(matGoPlay.gamePae.getPlayerPae(turnNum, j) != 99){
						if(WhaToo.whaToo[matGoPlay.gamePae.getPlayerPae(turnNum, i)][0] == WhaToo.whaToo[matGoPlay.gamePae.getPlayerPae(turnNum, j)][0]){
							count++;
						}
					}
				}
				if(WhaToo.whaToo[matGoPlay.gamePae.getPlayerPae(turnNum, i)][0] == 13){		
					eatPossible_check[0][i] = 1;
				}
				else if(WhaToo.whaToo[matGoPlay.gamePae.getPlayerPae(turnNum, i)][0] == 14){
					eatPossible_check[0][i] = 4;			
				}
				else{
					if(count >= 3){
						eatPossible_check[0][i] = 7;
					}
					else{
						if(eat_check[WhaToo.whaToo[matGoPlay.gamePae.getPlayerPae(turnNum, i)][0] - 1] == 0){
							eatPossible_check[0][i] = 6;	
						}
						else{
							eatPossible_check[0][i] = 5;	
						}
					}

					// Scans all 12 floor positions, checking only the first card at each. The loop
					// does not stop at a match, so the last matching position is the one kept in
					// row 1.
					for(j = 0 ; j < 12 ; j++){
						if(matGoPlay.gamePae.getBottomPae(j, 0) != 99){
							if(WhaToo.whaToo[matGoPlay.gamePae.getPlayerPae(turnNum, i)][0] == WhaToo.whaToo[matGoPlay.gamePae.getBottomPae(j, 0)][0]){				
								if(count >= 3){
										eatPossible_check[0][i] = 3;								

								}
								else{
									if(eat_check[WhaToo.whaToo[matGoPlay.gamePae.getPlayerPae(turnNum, i)][0] - 1] == 0){
										eatPossible_check[0][i] = 0;
									}
									else{
										eatPossible_check[0][i] = 2;
									}
								}
								eatPossible_check[1][i] = (byte)j;

							}
						}
					}
				}
			}
		}
	}
	
	public void setEatState(int paeKind, int position){
		// paeKind is the column-0 value minus 1 (0..11), and the stored byte is what the
		// classifiers compare with 0, 1 and 2.
		eat_check[paeKind] = (byte) position;
	}
	
	public byte getEatState(int paeKind){
		return eat_check[paeKind];
	}

	public byte getEatPossiblePae(int row, int i) {
		// Row 0 gives the slot's code and row 1 its matching floor position, with 99 meaning none.
		return eatPossible_check[row][i];
	}
}
