package app.thread;

/**
 * 优先级任务基类
 * 
 * 提供带优先级值的Runnable实现
 */
public abstract class PriorityTask implements Runnable {
    // 任务优先级
    public long priority = 0;

    /**
     * 设置任务优先级
     * @param priority 优先级值
     */
    public final void setPriority(long priority) {
        this.priority = priority;
    }

    /**
     * 获取任务优先级
     * @return 优先级值
     */
    public final long getPriority() {
        return this.priority;
    }

    @Override
    public void run() {
        // Subclasses put their work in doWork(). run() only forwards to it.
        doWork();
    }

    /**
     * 执行任务的具体实现
     */
    public abstract void doWork();
}
