/*
 * Abstract scheduler for booked tasks: lookups return BookTask objects or lists of them,
 * createTask supplies a new BookTask that addTask, updateTask and deleteTask accept, and the calls
 * that change tasks report an int result.
 */
package com.selnelor.dtv.book;

import java.util.List;

/**
 * 日程管理类
 */
public abstract class BookManager
{
    public abstract List<BookTask> getAllTasks();
    public abstract BookTask getTaskByID( int id );

    /**
     * 完全删除所有任务<br>
     */
    public abstract int clearAllTasks();

    public abstract List<BookTask> findConflictTasks( BookTask task );

    /**
     * 获得下一个马上要预约的任务<br>
     */
    public abstract BookTask getComingTask();

    public abstract BookTask createTask();
    /**
     * 添加预约任务
     *
     * @param task 预约任务
     */
    public abstract int addTask( BookTask task );
    public abstract int deleteTask( BookTask task );

    /**
     * 更新预约任务<br>
     *
     * @param task 更新且存在的任务
     */
    public abstract int updateTask( BookTask task );
}
