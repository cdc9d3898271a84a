/*
 * Holds one instance of each game-state component (dealt cards, eaten cards, scoring, AI,
 * missions) and forwards play actions to them or to the private throw/get helpers, which are built
 * with this instance so they reach the same shared components. initDataWhaToo resets every
 * component before a game. savePlayData packs all component state, plus a set of WhaToo fields,
 * into one flat byte array with no header, and loadPlayData reads it back field by field. The two
 * methods must walk the fields in exactly the same order and with the same sizes, because every
 * offset is purely positional.
 */
package com.dalvivan.matgo;

import com.dalvivan.matgoworld_sea.Utils;
import com.dalvivan.utility.ByteOrder;

public class MatGoPlay {

    public GamePae gamePae = new GamePae();
    public EatPae eatPae = new EatPae();
    public JokBo jokBo = new JokBo();
    /**
     * These four receive this instance while MatGoPlay's own fields are still being initialized.
     * Java assigns fields in textual order, so any field declared after one of them is still null
     * while its constructor runs. For example, calculate is null when Mission is constructed, so
     * constructors here must not reach into later fields.
     */
    public MoveEatPae moveEatPae = new MoveEatPae(this);
    public Mission mission = new Mission(this);
    public MatGoAI matGoAI = new MatGoAI(this);
    public Calculate calculate = new Calculate(this);
    /**
     * The three behavior objects are private; callers reach them only through the forwarding
     * methods below.
     */
    private WhaTooInit initBehavior = new WhaTooInit();
    private WhaTooThrow throwWhatooBehavior = new WhaTooThrow(this);
    private WhaTooGet getWhatooBehavior = new WhaTooGet(this);

    /**
     * Resets the seven components one after another and calls initBehavior.initData only after all
     * of them, so it runs against already-reset components rather than before one of them is
     * cleared.
     */
    public void initDataWhaToo() {
        gamePae.init();
        eatPae.init();
        jokBo.init();
        moveEatPae.init();
        mission.init();
        calculate.init();
        matGoAI.init();

        initBehavior.initData();
    }

    /**
     * The distribution mode is passed through unchanged; GamePae.distribute decides what each
     * distribute_type value means.
     */
    public void distributeWhaToo(int distribute_type) {
        gamePae.distribute(distribute_type);
    }

    public boolean presidentWhaToo(int player) {
        return gamePae.presidentCheck(player);
    }

    /**
     * The hand and giri groups each have three entry points (eat check, effect check, throw), and
     * all six forward to the same WhaTooThrow instance. Only the check variants return int or
     * nothing, while the throw variants return int from the behavior.
     */
    public void eatCheckHandWhatoo(byte player) {
        throwWhatooBehavior.eatCheckHandWhatoo(player);
    }

    public int effectCheckHandWhatoo(byte player) {
        return throwWhatooBehavior.effectCheckHandWhatoo(player);
    }

    public int throwHandWhatoo(byte player) {
        return throwWhatooBehavior.throwHandWhatoo(player);
    }

    public void eatCheckGiriWhatoo(byte player) {
        throwWhatooBehavior.eatCheckGiriWhatoo(player);
    }

    public int effectCheckGiriWhatoo(byte player) {
        return throwWhatooBehavior.effectCheckGiriWhatoo(player);
    }

    public int throwGiriWhatoo(byte player) {
        return throwWhatooBehavior.throwGiriWhatoo(player);
    }

    /**
     * Both save methods go through WhaTooGet; savePaeWhaToo additionally names the specific card
     * for the given player.
     */
    public void saveGetWhaToo(byte player) {
        getWhatooBehavior.saveWhatoo(player);
    }

    public void savePaeWhaToo(byte player, byte card) {
        getWhatooBehavior.savePae(player, card);
    }

    /**
     * Takes an int player, unlike the byte player used by the throw/get forwards, and hands it
     * straight to Calculate.calculate.
     */
    public void calculateSaveWhatoo(int player) {
        calculate.calculate(player);
    }

    // 저장 파일이 없으면 현재 상태를 새로 저장한다 (읽는 순서는 savePlayData와 같다)
    public void loadPlayData(String _file, int _length) {
        // A null read result is the only case treated as "no saved game". When the file exists,
        // _length is ignored entirely and the read is driven by the components' current array
        // sizes.
        byte[] tmp = Utils.file_Read(_file);
        if (tmp == null) {
            savePlayData(_file, _length);
        } else {
            int i, j, getIndex = 0;
            // Chunk sizes come from the live arrays rather than from the file. If a component
            // array changes size, the file layout shifts for every later field. System.arraycopy
            // throws IndexOutOfBoundsException as soon as a file is shorter than the offset
            // reached plus the chunk length.
            int tmpLength = gamePae.getPlayerPae(0).length;
            byte[] tmpByte = new byte[tmpLength];

            System.arraycopy(tmp, getIndex, tmpByte, 0, tmpByte.length);
            getIndex += tmpLength;
            gamePae.setPlayerPae(0, tmpByte);
            System.arraycopy(tmp, getIndex, tmpByte, 0, tmpByte.length);
            getIndex += tmpLength;
            gamePae.setPlayerPae(1, tmpByte);

            // All twelve bottom slots are read using slot 0's length. savePlayData writes each
            // slot with its own length, so the two sides only line up while every bottom slot has
            // the same size.
            tmpLength = gamePae.getBottomPae(0).length;
            tmpByte = new byte[tmpLength];
            for (j = 0; j < 12; j++) {
                System.arraycopy(tmp, getIndex, tmpByte, 0, tmpByte.length);
                getIndex += tmpLength;
                gamePae.setBottomPae(j, tmpByte);
            }

            // Uses getGiriPaeArrayLength rather than an array's length, matching the length
            // savePlayData copies for the giri cards.
            tmpLength = gamePae.getGiriPaeArrayLength();
            tmpByte = new byte[tmpLength];
            System.arraycopy(tmp, getIndex, tmpByte, 0, tmpByte.length);
            getIndex += tmpLength;
            gamePae.setGiriPae(tmpByte);

            tmpLength = gamePae.getPresidentPae(0).length;
            tmpByte = new byte[tmpLength];
            System.arraycopy(tmp, getIndex, tmpByte, 0, tmpByte.length);
            getIndex += tmpLength;
            gamePae.setPresidentPae(0, tmpByte);
            System.arraycopy(tmp, getIndex, tmpByte, 0, tmpByte.length);
            getIndex += tmpLength;
            gamePae.setPresidentPae(1, tmpByte);

            tmpLength = gamePae.getPoktanPae(0).length;
            tmpByte = new byte[tmpLength];
            System.arraycopy(tmp, getIndex, tmpByte, 0, tmpByte.length);
            getIndex += tmpLength;
            gamePae.setPoktanPae(0, tmpByte);
            System.arraycopy(tmp, getIndex, tmpByte, 0, tmpByte.length);
            getIndex += tmpLength;
            gamePae.setPoktanPae(1, tmpByte);
            System.arraycopy(tmp, getIndex, tmpByte, 0, tmpByte.length);
            getIndex += tmpLength;
            gamePae.setPoktanPae(2, tmpByte);

            tmpLength = gamePae.getBbuckPae(0).length;
            tmpByte = new byte[tmpLength];
            System.arraycopy(tmp, getIndex, tmpByte, 0, tmpByte.length);
            getIndex += tmpLength;
            gamePae.setBbuckPae(0, tmpByte);
            System.arraycopy(tmp, getIndex, tmpByte, 0, tmpByte.length);
            getIndex += tmpLength;
            gamePae.setBbuckPae(1, tmpByte);

            tmpLength = eatPae.getKwangEatPaeNum(0).length;
            tmpByte = new byte[tmpLength];
            System.arraycopy(tmp, getIndex, tmpByte, 0, tmpByte.length);
            getIndex += tmpLength;
            eatPae.setKwangEatPaeNum(0, tmpByte);
            System.arraycopy(tmp, getIndex, tmpByte, 0, tmpByte.length);
            getIndex += tmpLength;
            eatPae.setKwangEatPaeNum(1, tmpByte);

            tmpLength = eatPae.getTenEatPaeNum(0).length;
            tmpByte = new byte[tmpLength];
            System.arraycopy(tmp, getIndex, tmpByte, 0, tmpByte.length);
            getIndex += tmpLength;
            eatPae.setTenEatPaeNum(0, tmpByte);
            System.arraycopy(tmp, getIndex, tmpByte, 0, tmpByte.length);
            getIndex += tmpLength;
            eatPae.setTenEatPaeNum(1, tmpByte);

            tmpLength = eatPae.getFiveEatPaeNum(0).length;
            tmpByte = new byte[tmpLength];
            System.arraycopy(tmp, getIndex, tmpByte, 0, tmpByte.length);
            getIndex += tmpLength;
            eatPae.setFiveEatPaeNum(0, tmpByte);
            System.arraycopy(tmp, getIndex, tmpByte, 0, tmpByte.length);
            getIndex += tmpLength;
            eatPae.setFiveEatPaeNum(1, tmpByte);

            // The P-eaten chunks are sized by the constant WhaToo.count_P on both sides, not by
            // the getter's array length, so the file always holds exactly count_P bytes per player
            // here.
            byte[] tmpByte28 = new byte[WhaToo.count_P];
            System.arraycopy(tmp, getIndex, tmpByte28, 0, tmpByte28.length);
            getIndex += tmpByte28.length;
            eatPae.setPEatPaeNum(0, tmpByte28);
            System.arraycopy(tmp, getIndex, tmpByte28, 0, tmpByte28.length);
            getIndex += tmpByte28.length;
            eatPae.setPEatPaeNum(1, tmpByte28);

            tmpLength = eatPae.getEatPaeCount(0).length;
            tmpByte = new byte[tmpLength];
            System.arraycopy(tmp, getIndex, tmpByte, 0, tmpByte.length);
            getIndex += tmpLength;
            eatPae.setEatPaeCount(0, tmpByte);
            System.arraycopy(tmp, getIndex, tmpByte, 0, tmpByte.length);
            getIndex += tmpLength;
            eatPae.setEatPaeCount(1, tmpByte);

            tmpLength = jokBo.getJokboCount(0).length;
            tmpByte = new byte[tmpLength];
            System.arraycopy(tmp, getIndex, tmpByte, 0, tmpByte.length);
            getIndex += tmpLength;
            jokBo.setJokboCount(0, tmpByte);
            System.arraycopy(tmp, getIndex, tmpByte, 0, tmpByte.length);
            getIndex += tmpLength;
            jokBo.setJokboCount(1, tmpByte);

            tmpLength = jokBo.getJokboEvent().length;
            tmpByte = new byte[tmpLength];
            System.arraycopy(tmp, getIndex, tmpByte, 0, tmpByte.length);
            getIndex += tmpLength;
            jokBo.setJokboEvent(tmpByte);

            tmpLength = calculate.getGoCount().length;
            tmpByte = new byte[tmpLength];
            System.arraycopy(tmp, getIndex, tmpByte, 0, tmpByte.length);
            getIndex += tmpLength;
            calculate.setGoCount(tmpByte);

            // These are 4-byte ints decoded with ByteOrder, interleaved by index: (player 0, i),
            // then (player 1, i). For example, i=0 occupies bytes +0..+3 and +4..+7, and i=11 ends
            // at +95, so this loop consumes 12×2×4 = 96 bytes.
            for (i = 0; i < 12; i++) {
                calculate.setDoubleValue(0, i, ByteOrder.getInt(tmp, getIndex));
                getIndex += 4;

                calculate.setDoubleValue(1, i, ByteOrder.getInt(tmp, getIndex));
                getIndex += 4;
            }

            // The order is score(0,0), score(1,0), score(0,1), score(1,1), which is 16 bytes.
            // Together with the 96 double-value bytes and the 4-byte temp score, the int block is
            // 116 bytes long.
            for (i = 0; i < 2; i++) {
                calculate.setScore(0, i, ByteOrder.getInt(tmp, getIndex));
                getIndex += 4;

                calculate.setScore(1, i, ByteOrder.getInt(tmp, getIndex));
                getIndex += 4;
            }

            calculate.setTempScore(ByteOrder.getInt(tmp, getIndex));
            getIndex += 4;

            // Reads one eat-check array followed by two eat-possible arrays, the latter sized by
            // slot 0 and written by save in the same order.
            tmpLength = matGoAI.getEatCheck().length;
            tmpByte = new byte[tmpLength];
            System.arraycopy(tmp, getIndex, tmpByte, 0, tmpByte.length);
            getIndex += tmpLength;
            matGoAI.setEatCheck(tmpByte);

            tmpLength = matGoAI.getEatPossibleCheck(0).length;
            tmpByte = new byte[tmpLength];
            System.arraycopy(tmp, getIndex, tmpByte, 0, tmpByte.length);
            getIndex += tmpLength;
            matGoAI.setEatPossibleCheck(0, tmpByte);
            System.arraycopy(tmp, getIndex, tmpByte, 0, tmpByte.length);
            getIndex += tmpLength;
            matGoAI.setEatPossibleCheck(1, tmpByte);

            // A single byte for P comes before the plusP array. Save writes it at the same
            // position, so dropping or moving it on one side shifts every field after it.
            moveEatPae.setP(tmp[getIndex]);
            getIndex++;
            tmpLength = moveEatPae.getPlusP().length;
            tmpByte = new byte[tmpLength];
            System.arraycopy(tmp, getIndex, tmpByte, 0, tmpByte.length);
            getIndex += tmpLength;
            moveEatPae.setPlusP(tmpByte);

            tmpLength = moveEatPae.getPlusPae(0).length;
            tmpByte = new byte[tmpLength];
            System.arraycopy(tmp, getIndex, tmpByte, 0, tmpByte.length);
            getIndex += tmpLength;
            moveEatPae.setPlusPae(0, tmpByte);
            System.arraycopy(tmp, getIndex, tmpByte, 0, tmpByte.length);
            getIndex += tmpLength;
            moveEatPae.setPlusPae(1, tmpByte);
            System.arraycopy(tmp, getIndex, tmpByte, 0, tmpByte.length);
            getIndex += tmpLength;
            moveEatPae.setPlusPae(2, tmpByte);

            // There are four main-mission slots but three sub-mission slots, and each group is
            // sized by its slot 0.
            tmpLength = mission.getMainMissionPae(0).length;
            tmpByte = new byte[tmpLength];
            System.arraycopy(tmp, getIndex, tmpByte, 0, tmpByte.length);
            getIndex += tmpLength;
            mission.setMainMissionPae(0, tmpByte);
            System.arraycopy(tmp, getIndex, tmpByte, 0, tmpByte.length);
            getIndex += tmpLength;
            mission.setMainMissionPae(1, tmpByte);
            System.arraycopy(tmp, getIndex, tmpByte, 0, tmpByte.length);
            getIndex += tmpLength;
            mission.setMainMissionPae(2, tmpByte);
            System.arraycopy(tmp, getIndex, tmpByte, 0, tmpByte.length);
            getIndex += tmpLength;
            mission.setMainMissionPae(3, tmpByte);

            tmpLength = mission.getSubMissionPae(0).length;
            tmpByte = new byte[tmpLength];
            System.arraycopy(tmp, getIndex, tmpByte, 0, tmpByte.length);
            getIndex += tmpLength;
            mission.setSubMissionPae(0, tmpByte);
            System.arraycopy(tmp, getIndex, tmpByte, 0, tmpByte.length);
            getIndex += tmpLength;
            mission.setSubMissionPae(1, tmpByte);
            System.arraycopy(tmp, getIndex, tmpByte, 0, tmpByte.length);
            getIndex += tmpLength;
            mission.setSubMissionPae(2, tmpByte);

            // The main and sub mission double arrays follow all mission slots, main first, as in
            // savePlayData.
            tmpLength = mission.getMainMissionDouble().length;
            tmpByte = new byte[tmpLength];
            System.arraycopy(tmp, getIndex, tmpByte, 0, tmpByte.length);
            getIndex += tmpLength;
            mission.setMainMissionDouble(tmpByte);

            tmpLength = mission.getSubMissionDouble().length;
            tmpByte = new byte[tmpLength];
            System.arraycopy(tmp, getIndex, tmpByte, 0, tmpByte.length);
            getIndex += tmpLength;
            mission.setSubMissionDouble(tmpByte);

            // From here on, fields of WhaToo are restored directly, one byte each, rather than
            // through a component setter.
            WhaToo.winner = tmp[getIndex];
            getIndex++;

            WhaToo.now_player = tmp[getIndex];
            getIndex++;

            WhaToo.throw_count = tmp[getIndex];
            getIndex++;

            WhaToo.giri_pae_count = tmp[getIndex];
            getIndex++;

            WhaToo.check_9P = tmp[getIndex];
            getIndex++;

            // The copy goes into the existing throwPae and giriPae arrays in place, so their
            // lengths, not the file, decide how many bytes are taken.
            System.arraycopy(tmp, getIndex, WhaToo.throwPae, 0, WhaToo.throwPae.length);
            getIndex += WhaToo.throwPae.length;
            System.arraycopy(tmp, getIndex, WhaToo.giriPae, 0, WhaToo.giriPae.length);
            getIndex += WhaToo.giriPae.length;

            WhaToo.throwPaePosi = tmp[getIndex];
            getIndex++;

            // The five single-byte flags are read in the order throwPaePosi, emptyBottom, nagari,
            // push, npcPushCheck, matching the write order.
            WhaToo.emptyBottom = tmp[getIndex];
            getIndex++;

            WhaToo.nagari = tmp[getIndex];
            getIndex++;

            WhaToo.push = tmp[getIndex];
            getIndex++;

            WhaToo.npcPushCheck = tmp[getIndex];
            getIndex++;

            // The push_money count comes from the current array length at 4 bytes per entry. For
            // example, three entries consume 12 bytes, and this is the last field read.
            for (j = 0; j < WhaToo.push_money.length; j++) {
                WhaToo.push_money[j] = ByteOrder.getInt(tmp, getIndex);
                getIndex += 4;
            }
        }
    }

    public void savePlayData(String _file, int _length) {
        // The buffer size is fixed by the caller. If the fields need more than _length bytes,
        // System.arraycopy or ByteOrder.setInt fails partway. If they need fewer, the remaining
        // bytes stay zero, and the whole array is still written to the file.
        byte[] tmp = new byte[_length];
        int i, j, getIndex = 0;
        // The write order here is the single source of the file layout; any field added or moved
        // must be changed identically in loadPlayData.
        System.arraycopy(gamePae.getPlayerPae(0), 0, tmp, getIndex, gamePae.getPlayerPae(0).length);
        getIndex += gamePae.getPlayerPae(0).length;
        System.arraycopy(gamePae.getPlayerPae(1), 0, tmp, getIndex, gamePae.getPlayerPae(1).length);
        getIndex += gamePae.getPlayerPae(1).length;
        // Each bottom slot is copied with its own length, while loadPlayData reads all twelve with
        // slot 0's length.
        for (i = 0; i < 12; i++) {
            System.arraycopy(gamePae.getBottomPae(i), 0, tmp, getIndex, gamePae.getBottomPae(i).length);
            getIndex += gamePae.getBottomPae(i).length;
        }
        // Copies only getGiriPaeArrayLength bytes of the giri array, the same count loadPlayData
        // consumes.
        System.arraycopy(gamePae.getGiriPae(), 0, tmp, getIndex, gamePae.getGiriPaeArrayLength());
        getIndex += gamePae.getGiriPaeArrayLength();

        System.arraycopy(gamePae.getPresidentPae(0), 0, tmp, getIndex, gamePae.getPresidentPae(0).length);
        getIndex += gamePae.getPresidentPae(0).length;
        System.arraycopy(gamePae.getPresidentPae(1), 0, tmp, getIndex, gamePae.getPresidentPae(1).length);
        getIndex += gamePae.getPresidentPae(1).length;

        System.arraycopy(gamePae.getPoktanPae(0), 0, tmp, getIndex, gamePae.getPoktanPae(0).length);
        getIndex += gamePae.getPoktanPae(0).length;
        System.arraycopy(gamePae.getPoktanPae(1), 0, tmp, getIndex, gamePae.getPoktanPae(1).length);
        getIndex += gamePae.getPoktanPae(1).length;
        System.arraycopy(gamePae.getPoktanPae(2), 0, tmp, getIndex, gamePae.getPoktanPae(2).length);
        getIndex += gamePae.getPoktanPae(2).length;

        System.arraycopy(gamePae.getBbuckPae(0), 0, tmp, getIndex, gamePae.getBbuckPae(0).length);
        getIndex += gamePae.getBbuckPae(0).length;
        System.arraycopy(gamePae.getBbuckPae(1), 0, tmp, getIndex, gamePae.getBbuckPae(1).length);
        getIndex += gamePae.getBbuckPae(1).length;
        System.arraycopy(eatPae.getKwangEatPaeNum(0), 0, tmp, getIndex, eatPae.getKwangEatPaeNum(0).length);
        getIndex += eatPae.getKwangEatPaeNum(0).length;
        System.arraycopy(eatPae.getKwangEatPaeNum(1), 0, tmp, getIndex, eatPae.getKwangEatPaeNum(1).length);
        getIndex += eatPae.getKwangEatPaeNum(1).length;

        System.arraycopy(eatPae.getTenEatPaeNum(0), 0, tmp, getIndex, eatPae.getTenEatPaeNum(0).length);
        getIndex += eatPae.getTenEatPaeNum(0).length;
        System.arraycopy(eatPae.getTenEatPaeNum(1), 0, tmp, getIndex, eatPae.getTenEatPaeNum(1).length);
        getIndex += eatPae.getTenEatPaeNum(1).length;

        System.arraycopy(eatPae.getFiveEatPaeNum(0), 0, tmp, getIndex, eatPae.getFiveEatPaeNum(0).length);
        getIndex += eatPae.getFiveEatPaeNum(0).length;
        System.arraycopy(eatPae.getFiveEatPaeNum(1), 0, tmp, getIndex, eatPae.getFiveEatPaeNum(1).length);
        getIndex += eatPae.getFiveEatPaeNum(1).length;

        // Exactly WhaToo.count_P bytes are copied per player, whatever the length of the returned
        // array.
        System.arraycopy(eatPae.getPEatPaeNum(0), 0, tmp, getIndex, WhaToo.count_P);
        getIndex += WhaToo.count_P;
        System.arraycopy(eatPae.getPEatPaeNum(1), 0, tmp, getIndex, WhaToo.count_P);
        getIndex += WhaToo.count_P;

        System.arraycopy(eatPae.getEatPaeCount(0), 0, tmp, getIndex, eatPae.getEatPaeCount(0).length);
        getIndex += eatPae.getEatPaeCount(0).length;
        System.arraycopy(eatPae.getEatPaeCount(1), 0, tmp, getIndex, eatPae.getEatPaeCount(1).length);
        getIndex += eatPae.getEatPaeCount(1).length;

        System.arraycopy(jokBo.getJokboCount(0), 0, tmp, getIndex, jokBo.getJokboCount(0).length);
        getIndex += jokBo.getJokboCount(0).length;
        System.arraycopy(jokBo.getJokboCount(1), 0, tmp, getIndex, jokBo.getJokboCount(1).length);
        getIndex += jokBo.getJokboCount(1).length;

        System.arraycopy(jokBo.getJokboEvent(), 0, tmp, getIndex, jokBo.getJokboEvent().length);
        getIndex += jokBo.getJokboEvent().length;

        System.arraycopy(calculate.getGoCount(), 0, tmp, getIndex, calculate.getGoCount().length);
        getIndex += calculate.getGoCount().length;

        // The doubles are interleaved per index, player 0 then player 1, as 4-byte ints. This is
        // the same 96-byte layout that loadPlayData decodes.
        for (i = 0; i < 12; i++) {
            ByteOrder.setInt(tmp, getIndex, calculate.getDoubleValue(0, i));
            getIndex += 4;
            ByteOrder.setInt(tmp, getIndex, calculate.getDoubleValue(1, i));
            getIndex += 4;
        }

        // Four score ints, ordered (0,0), (1,0), (0,1), (1,1), and then the temp score on the next
        // line.
        for (i = 0; i < 2; i++) {
            ByteOrder.setInt(tmp, getIndex, calculate.getScore(0, i));
            getIndex += 4;
            ByteOrder.setInt(tmp, getIndex, calculate.getScore(1, i));
            getIndex += 4;
        }

        ByteOrder.setInt(tmp, getIndex, calculate.getTempScore());
        getIndex += 4;

        System.arraycopy(matGoAI.getEatCheck(), 0, tmp, getIndex, matGoAI.getEatCheck().length);
        getIndex += matGoAI.getEatCheck().length;
        System.arraycopy(matGoAI.getEatPossibleCheck(0), 0, tmp, getIndex, matGoAI.getEatPossibleCheck(0).length);
        getIndex += matGoAI.getEatPossibleCheck(0).length;
        System.arraycopy(matGoAI.getEatPossibleCheck(1), 0, tmp, getIndex, matGoAI.getEatPossibleCheck(1).length);
        getIndex += matGoAI.getEatPossibleCheck(1).length;

        // The single P byte is written immediately before the plusP array and the three plusPae
        // slots.
        tmp[getIndex] = moveEatPae.getP();
        getIndex++;
        System.arraycopy(moveEatPae.getPlusP(), 0, tmp, getIndex, moveEatPae.getPlusP().length);
        getIndex += moveEatPae.getPlusP().length;
        System.arraycopy(moveEatPae.getPlusPae(0), 0, tmp, getIndex, moveEatPae.getPlusPae(0).length);
        getIndex += moveEatPae.getPlusPae(0).length;
        System.arraycopy(moveEatPae.getPlusPae(1), 0, tmp, getIndex, moveEatPae.getPlusPae(1).length);
        getIndex += moveEatPae.getPlusPae(1).length;
        System.arraycopy(moveEatPae.getPlusPae(2), 0, tmp, getIndex, moveEatPae.getPlusPae(2).length);
        getIndex += moveEatPae.getPlusPae(2).length;

        // Four main-mission slots, then three sub-mission slots, then the main and sub double
        // arrays.
        System.arraycopy(mission.getMainMissionPae(0), 0, tmp, getIndex, mission.getMainMissionPae(0).length);
        getIndex += mission.getMainMissionPae(0).length;
        System.arraycopy(mission.getMainMissionPae(1), 0, tmp, getIndex, mission.getMainMissionPae(1).length);
        getIndex += mission.getMainMissionPae(1).length;
        System.arraycopy(mission.getMainMissionPae(2), 0, tmp, getIndex, mission.getMainMissionPae(2).length);
        getIndex += mission.getMainMissionPae(2).length;
        System.arraycopy(mission.getMainMissionPae(3), 0, tmp, getIndex, mission.getMainMissionPae(3).length);
        getIndex += mission.getMainMissionPae(3).length;

        System.arraycopy(mission.getSubMissionPae(0), 0, tmp, getIndex, mission.getSubMissionPae(0).length);
        getIndex += mission.getSubMissionPae(0).length;
        System.arraycopy(mission.getSubMissionPae(1), 0, tmp, getIndex, mission.getSubMissionPae(1).length);
        getIndex += mission.getSubMissionPae(1).length;
        System.arraycopy(mission.getSubMissionPae(2), 0, tmp, getIndex, mission.getSubMissionPae(2).length);
        getIndex += mission.getSubMissionPae(2).length;
        System.arraycopy(mission.getMainMissionDouble(), 0, tmp, getIndex, mission.getMainMissionDouble().length);
        getIndex += mission.getMainMissionDouble().length;
        System.arraycopy(mission.getSubMissionDouble(), 0, tmp, getIndex, mission.getSubMissionDouble().length);
        getIndex += mission.getSubMissionDouble().length;

        // The WhaToo scalar fields go in as one byte each, followed by the throwPae and giriPae
        // arrays and the five flag bytes.
        tmp[getIndex] = WhaToo.winner;
        getIndex++;
        tmp[getIndex] = WhaToo.now_player;
        getIndex++;
        tmp[getIndex] = WhaToo.throw_count;
        getIndex++;
        tmp[getIndex] = WhaToo.giri_pae_count;
        getIndex++;
        tmp[getIndex] = WhaToo.check_9P;
        getIndex++;

        System.arraycopy(WhaToo.throwPae, 0, tmp, getIndex, WhaToo.throwPae.length);
        getIndex += WhaToo.throwPae.length;
        System.arraycopy(WhaToo.giriPae, 0, tmp, getIndex, WhaToo.giriPae.length);
        getIndex += WhaToo.giriPae.length;
        tmp[getIndex] = WhaToo.throwPaePosi;
        getIndex++;
        tmp[getIndex] = WhaToo.emptyBottom;
        getIndex++;
        tmp[getIndex] = WhaToo.nagari;
        getIndex++;
        tmp[getIndex] = WhaToo.push;
        getIndex++;
        tmp[getIndex] = WhaToo.npcPushCheck;
        getIndex++;
        // Each push_money entry is stored as a 4-byte int, so this block takes 4 ×
        // push_money.length bytes and ends the layout.
        for (j = 0; j < WhaToo.push_money.length; j++) {
            ByteOrder.setInt(tmp, getIndex, WhaToo.push_money[j]);
            getIndex += 4;
        }

        // The entire _length-byte buffer is written, including any untouched zero bytes after the
        // last field.
        Utils.file_Write(tmp, _file);
    }

}
