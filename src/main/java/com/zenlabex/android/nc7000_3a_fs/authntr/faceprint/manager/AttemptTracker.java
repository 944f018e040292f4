/*
 * Tracks how many attempts each integer ID has had and picks one ID to report after every attempt.
 * recordAttempt adds up the counts in the shared map. Once the total reaches five, it shrinks the
 * map to the current pick with a count of 2, then records the new attempt. It then asks
 * selectLeastUsed for the entry with the highest count, where ties go to the older last attempt.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager;

import java.util.HashMap;
import java.util.Map;

/**
 * IDごとの試行回数をカウントする<br>
 */
public final class AttemptTracker {

    /** IDごとの試行回数を管理する */
    private Map<Integer/*id*/, Attempt> attemptCounts = new HashMap<Integer/*id*/, Attempt>();

    /**
     * 試行回数が最も多く、同数の場合は最終試行が最も古いIDを選択する<br>
     *
     * @param searchTable 試行回数を保持するテーブル
     * @return 選択したID（空の場合は-1）
     */
    private static int selectLeastUsed(Map<Integer/*id*/, Attempt> searchTable) {
        // Any count beats -1, so the first entry visited is always taken; after that an entry
        // replaces the pick only with a higher count, or an equal count and an earlier lastTime.
        int bestAttemptKey = -1;
        int leastCount = -1;
        long oldestTime = 0;
        for (Integer curAttemptKey : searchTable.keySet()) {
            Attempt curAttempt = searchTable.get(curAttemptKey);
            if (curAttempt.count > leastCount ||
                    curAttempt.count == leastCount && curAttempt.lastTime < oldestTime) {
                bestAttemptKey = curAttemptKey;
                leastCount = curAttempt.count;
                oldestTime = curAttempt.lastTime;
            }
        }

        // Stays -1 only when the table is empty.
        return bestAttemptKey;
    }

    /**
     * 試行を記録する<br>
     * 累計が5回以上の場合は選択中のIDのみを残してカウントをやり直す。
     *
     * @param deviceId 試行したID
     * @return 選択されたID
     */
    public final int recordAttempt(int deviceId) {
        int totalAttempts = 0;
        for (Integer aid : this.attemptCounts.keySet()) {
            totalAttempts += this.attemptCounts.get(aid).count;
        }

        // Example: {1:3, 2:2} totals 5, so ID 1 is kept with count 2; recording ID 2 next gives
        // {1:2, 2:1} and returns 1.
        if (totalAttempts >= 5) {
            int bestid = selectLeastUsed(this.attemptCounts);
            this.attemptCounts.clear();
            this.attemptCounts.put(bestid, new Attempt());
            this.attemptCounts.get(bestid).count = 2;
            this.attemptCounts.get(bestid).lastTime = System.currentTimeMillis();
        }

        if (!this.attemptCounts.containsKey(deviceId)) {
            this.attemptCounts.put(deviceId, new Attempt());
        }
        this.attemptCounts.get(deviceId).count++;
        this.attemptCounts.get(deviceId).lastTime = System.currentTimeMillis();

        // The map holds at least deviceId here, so -1 is never returned.
        int bestid = selectLeastUsed(this.attemptCounts);
        return bestid;
    }


    /**
     * 試行回数を管理する内部クラス<br>
     */
    public static final class Attempt {

        /** 試行回数 */
        public int count = 0;
        /** 最終試行時刻 */
        public long lastTime = System.currentTimeMillis();

    }
}
