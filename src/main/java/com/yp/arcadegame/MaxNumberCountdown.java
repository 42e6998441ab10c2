/*
 * Repeating job that sends one single-coin message per run and decrements the activity's
 * maxNumber, cancelling goldTask when maxNumber reaches zero.
 */
package com.yp.arcadegame;

class MaxNumberCountdown implements Runnable {
    final ArcadeGameStartAct activity;
    int i = 0;

    MaxNumberCountdown(ArcadeGameStartAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.sendActionData2();
        activity.maxNumber--;
        if (activity.maxNumber <= 0) {
            ArcadeGameStartAct.goldTask.cancel(true);
            ArcadeGameStartAct.goldTask = null;
        }
    }
}
