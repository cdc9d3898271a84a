/*
 * Resets the shared WhaToo turn state: counters and emptyBottom to 0; throwPae, giriPae and
 * check_9P to 99; card 32's kind to 2; and npcPushCheck by a random draw.
 */
package com.dalvivan.matgo;

public class WhaTooInit
{
    public void initData() {
        WhaToo.giri_pae_count = 0;

        WhaToo.throw_count = 0;

        MatGoUtils.array_Init(WhaToo.throwPae, 99);
        MatGoUtils.array_Init(WhaToo.giriPae, 99);

        WhaToo.emptyBottom = 0;
        WhaToo.throwPaePosi = 0;

        WhaToo.check_9P = 99;

        WhaToo.whaToo[32][1] = 2;

        if (MatGoUtils.getRandomInt(10) < 6) WhaToo.npcPushCheck = 1; else WhaToo.npcPushCheck = 0;
    }
}
