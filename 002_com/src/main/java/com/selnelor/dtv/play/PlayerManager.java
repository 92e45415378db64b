package com.selnelor.dtv.play;

import java.util.List;

/**
 * 播放器管理器相关接口
 *
 */

public abstract class PlayerManager {
    /**
     * 创建player
     *
     * @return null : 创建失败,正确返回的为创建的Player
     */

    public abstract Player createPlayer();

    /**
     * 回收指定的player
     *
     * @return 0 : 成功,self-defined error code : 错误
     */

    public abstract int destroyPlayer(Player player);

    /**
     * 得到所有创建的player
     *
     * @return 所有创建的player列表
     */

    public abstract List<Player> getPlayers();

}
