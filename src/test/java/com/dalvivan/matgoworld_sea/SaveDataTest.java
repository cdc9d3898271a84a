/*
 * setA writes distinct values into fields spread over the save files, saveAll writes SaveData's
 * ALL_DATA set and the user's player file, setB overwrites them, and loadAll reads the files back
 * for assertA to check. The other two tests delete files to reach the defaults, and round-trip the
 * seven files through the cloud blob. Each test runs under synchronized (holder).
 */
package com.dalvivan.matgoworld_sea;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.Arrays;

import org.junit.Test;

/** Save files 1-4 (SaveData), 6-7 (PlayerData) and the cloud blob of all seven. */
public class SaveDataTest extends Phone {

    /** Values at the start and the end of each file, and in the middle where the layout shifts. */
    static void setA() {
        // Every value differs both from setB and from the defaults, so a field that is not saved
        // or not loaded fails assertA.
        GameInfo.volume = 3;
        GameInfo.effect = 0;
        GameInfo.getADPackage.setValue(123456789);
        GameInfo.getADItem.setValue(987654321);
        GameInfo.save_point = 1;
        GameInfo.lottoGage = 399;
        GameInfo.shieldItem_count[9].setValue(77);
        GameInfo.charGetTerms[3] = 5;
        GameInfo.losePushCheck = 1;
        GameInfo.game_mode = 1;
        GameInfo.npc_count = 9;
        GameInfo.pan_money.setValue(5000000);
        GameInfo.save_money[12] = 7;
        GameInfo.clearCharCheck[13] = 1;
        GameInfo.onePlayWin = 12;
        GameInfo.onePlayPushCount = 4;
        PlayerData user = GameInfo.mainViewer.player[0];
        user.imgKind = 4;
        user.bestScore[5] = 9;
        // Beyond int range, so the check fails unless more than four bytes of it round-trip.
        user.tempBestScore = 1L << 40;
        user.sub_mission = 6;
        // Limbs {1234, 5} stand for 51234.
        user.money.setMoney(new int[]{1234, 5, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
    }

    static void setB() {
        GameInfo.volume = 1;
        GameInfo.effect = 1;
        GameInfo.getADPackage.setValue(0);
        GameInfo.getADItem.setValue(0);
        GameInfo.save_point = 0;
        GameInfo.lottoGage = 0;
        GameInfo.shieldItem_count[9].setValue(0);
        GameInfo.charGetTerms[3] = 0;
        GameInfo.losePushCheck = 0;
        GameInfo.game_mode = 0;
        GameInfo.npc_count = 0;
        GameInfo.pan_money.setValue(100);
        GameInfo.save_money[12] = 0;
        GameInfo.clearCharCheck[13] = 0;
        GameInfo.onePlayWin = 0;
        GameInfo.onePlayPushCount = 0;
        // The user is destroyed before imgKind is set, so assertA needs readPlayerData to restore
        // every player field.
        GameInfo.mainViewer.player[0].destroy();
        GameInfo.mainViewer.player[0].imgKind = 2;
    }

    static void assertA() {
        assertEquals(3, GameInfo.volume);
        assertEquals(0, GameInfo.effect);
        assertEquals(123456789, GameInfo.getADPackage.getValue());
        assertEquals(987654321, GameInfo.getADItem.getValue());
        assertEquals(1, GameInfo.save_point);
        assertEquals(399, GameInfo.lottoGage);
        assertEquals(77, GameInfo.shieldItem_count[9].getValue());
        assertEquals(5, GameInfo.charGetTerms[3]);
        assertEquals(1, GameInfo.losePushCheck);
        assertEquals(1, GameInfo.game_mode);
        assertEquals(9, GameInfo.npc_count);
        assertEquals(5000000, GameInfo.pan_money.getValue());
        assertEquals(7, GameInfo.save_money[12]);
        assertEquals(1, GameInfo.clearCharCheck[13]);
        assertEquals(12, GameInfo.onePlayWin);
        assertEquals(4, GameInfo.onePlayPushCount);
        PlayerData user = GameInfo.mainViewer.player[0];
        assertEquals(4, user.imgKind);
        assertEquals(9, user.bestScore[5]);
        assertEquals(1L << 40, user.tempBestScore);
        assertEquals(6, user.sub_mission);
        assertArrayEquals(new int[]{1234, 5, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, user.money.getMoney());
    }

    static void saveAll() {
        // Files 1-4 come from SaveData, the user's player file from writePlayerData; loadAll reads
        // them in the same order.
        GameInfo.saveData.dataSave(SaveData.ALL_DATA);
        GameInfo.mainViewer.player[0].writePlayerData(0);
    }

    static void loadAll() {
        GameInfo.saveData.dataLoad(SaveData.ALL_DATA);
        GameInfo.mainViewer.player[0].readPlayerData(0);
    }

    @Test
    public void everyFileReadsBackWhatWasSaved() {
        start();
        synchronized (holder) {
            setA();
            saveAll();
            setB();
            loadAll();
            assertA();
        }
    }

    @Test
    public void missingFilesGiveTheDefaults() {
        start();
        synchronized (holder) {
            setA();
            // Set only in memory; after save_data6 is deleted, the load must write this player
            // out.
            GameInfo.mainViewer.player[0].win = 3;
            // Files 1, 3 and 6 are deleted.
            for (String file : new String[]{"save_data1", "save_data3", "save_data6"})
                Utils.file_Delete(file);
            loadAll();
            // The defaults a missing file gives.
            assertEquals(5, GameInfo.volume);
            assertEquals(2, GameInfo.speed);
            assertEquals(1, GameInfo.vibration);
            assertEquals(1, GameInfo.effect);
            assertEquals(1, GameInfo.getADPackage.getValue());
            assertEquals("the scenario comes first", 99, GameInfo.game_mode);
            assertEquals(100, GameInfo.pan_money.getValue());
            // Each missing file is written back during the load.
            for (String file : new String[]{"save_data1", "save_data3", "save_data6"})
                assertNotNull(file, Utils.file_Read(file));
            GameInfo.mainViewer.player[0].destroy();
            GameInfo.mainViewer.player[0].readPlayerData(0);
            // A re-read after destroy still finds win 3, so the load wrote the player in memory.
            assertEquals("the player in memory was written", 3, GameInfo.mainViewer.player[0].win);
        }
    }

    @Test
    public void theCloudBlobHoldsAllSevenFilesAndAShortOneIsIgnored() {
        start();
        synchronized (holder) {
            // File 5, the round, is filled with 5s so its place in the blob can be found.
            byte[] round = new byte[GameInfo.saveData.getPlayDataLength()];
            Arrays.fill(round, (byte) 5);
            setA();
            saveAll();
            GameInfo.mainViewer.player[1].writePlayerData(1);
            Utils.file_Write(round, GameInfo.saveData.getPlayDataName());
            byte[] blob = GameInfo.saveData.getUploadData();
            // 1344 bytes: files 1-4 take 0-431, file 5 takes 432-1023, which is 592 bytes, and
            // files 6-7 take the last 320.
            assertEquals(1344, blob.length);
            // Byte 0 holds setA's volume 3 unchanged.
            assertEquals("file 1 in clear first", 3, blob[0]);
            assertArrayEquals("file 5 after files 1-4", round, Arrays.copyOfRange(blob, 432, 1024));
            // Byte 1024 holds the user's imgKind 4 from setA.
            assertEquals("file 6 after file 5", 4, blob[1024]);

            setB();
            saveAll();
            byte[] otherRound = new byte[round.length];
            Utils.file_Write(otherRound, GameInfo.saveData.getPlayDataName());
            // A blob one byte short is refused: volume keeps setB's 1, and the round file keeps
            // its zeros.
            GameInfo.saveData.setDownloadData(Arrays.copyOf(blob, 1343));
            loadAll();
            assertEquals("a short blob changes nothing", 1, GameInfo.volume);
            assertArrayEquals(otherRound, Utils.file_Read(GameInfo.saveData.getPlayDataName()));

            // The full blob restores the setA values and the round of 5s.
            GameInfo.saveData.setDownloadData(blob);
            loadAll();
            assertA();
            assertArrayEquals(round, Utils.file_Read(GameInfo.saveData.getPlayDataName()));
        }
    }
}
