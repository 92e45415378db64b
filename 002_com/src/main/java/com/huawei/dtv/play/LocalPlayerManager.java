/*
 * Hands out at most two LocalPlayer instances, each bound to the shared LocalDTV and to player ID
 * 0 or 1, kept in one list. createPlayer picks a free ID, getPlayers creates the first player on
 * demand, and destroyPlayer drops a player so its slot and ID can be reused.
 */
package com.huawei.dtv.play;

import android.util.Log;

import com.selnelor.dtv.play.Player;
import com.selnelor.dtv.play.PlayerManager;
import com.huawei.dtv.LocalDTV;

import java.util.ArrayList;
import java.util.List;

public class LocalPlayerManager extends PlayerManager {

    private static final String TAG = "LocalPlayerManager";

    private LocalDTV mLocalDTV = null;

    private ArrayList<Player> mPlayerList = null;

    public LocalPlayerManager(LocalDTV localDTV) {
        Log.v(TAG, "public LocalPlayerManager(LocalDTV localDTV)");
        this.mLocalDTV = localDTV;
        this.mPlayerList = new ArrayList<Player>();
    }

    @Override
    public Player createPlayer() {
        if (mPlayerList == null) {
            mPlayerList = new ArrayList<Player>();
        }

        // Cap of two: a third request returns null and adds nothing.
        if (mPlayerList.size() < 2) {
            int newPlayerID = obtainNewPlayerID();
            Log.v(TAG, "createPlayer:newPlayerID = " + newPlayerID);
            LocalPlayer localPlayer = new LocalPlayer(mLocalDTV, newPlayerID);
            mPlayerList.add(localPlayer);
            return localPlayer;
        }
        return null;
    }

    // Picks the ID (0 or 1) not taken by the first existing player.
    private int obtainNewPlayerID() {
        int newPlayerID = 0;
        int playerListSize = mPlayerList.size();

        // Checking only the first entry is enough because this runs only when the list holds at
        // most one player: [0] gives 1, [1] gives 0, and an empty list gives 0.
        if (playerListSize <= 0) {
            return newPlayerID;
        } else {
            if (mPlayerList.get(0) instanceof LocalPlayer) {
                LocalPlayer localPlayer = (LocalPlayer) mPlayerList.get(0);
                if (localPlayer.getPlayerID() == 0) {
                    newPlayerID = 1;
                }
            }
        }

        return newPlayerID;
    }

    @Override
    public List<Player> getPlayers() {

        // Returns the live internal list, not a copy, after making sure it holds at least one
        // player.
        if (mPlayerList == null || mPlayerList.size() == 0) {
            createPlayer();
        }

        return mPlayerList;
    }

    @Override
    public int destroyPlayer(Player player) {
        // Returns 0 when the player was in the list, -1 when it was not, and -2 for null; removal
        // matches by equals.
        if (player != null) {
            if (mPlayerList.remove(player)) {
                return 0;
            } else {
                Log.v(TAG, "delete player failure,reutrn -1.");
                return -1;
            }
        } else {
            Log.v(TAG, "deletePlayer:player == null,return -2.");
            return -2;
        }
    }

}
