/*
 * Runs Runnables on executor services chosen by an integer type code. execute and executeDelayed
 * go to the cached pool (type 2), and executeOnWorker goes to a second cached pool (type 3). Each
 * task is wrapped in a PriorityTask whose priority is the submit time in whole seconds, which only
 * appears in the delayed path's debug log line. Types 1 to 3 get their executors in the
 * constructor, while types 4 to 6 create theirs on first dispatch; dispatch is synchronized, so
 * each lazy executor is created once.
 */
package app.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.orhanobut.logger.Logger;

/**
 * 任务执行器
 * 
 * 主要功能：
 * 1. 管理不同类型的线程池
 * 2. 提供统一的任务执行接口
 * 3. 支持延迟执行任务
 * 
 * 设计模式：使用单例模式
 * 
 * 线程池类型：
 * 1：单线程（串行执行）
 * 2：缓存线程池（动态创建/销毁）
 * 3：另一个缓存线程池（executeOnWorker 使用）
 * 4：单线程（按需创建）
 * 5：固定数量线程池（5个线程，按需创建）
 * 6：单线程（按需创建）
 */
public final class TaskExecutor {
    public static final int ThreadTypeSingle = 1;       // 单线程
    public static final int ThreadTypeCachedPool = 2;   // 缓存线程池
    public static final int ThreadTypeNetwork = 3;      // 另一个缓存线程池
    public static final int ThreadTypeSerial = 4;       // 串行线程
    public static final int ThreadTypePool = 5;         // 固定线程池
    public static final int ThreadTypeBackGround = 6;   // 单线程（按需创建）

    // 单例实例
    public static TaskExecutor instance;

    // 缓存线程池：适合执行大量短时间的异步任务
    public ExecutorService cachedExecutor = null;

    // 单线程池：保证任务按顺序执行
    public ExecutorService singleExecutor = null;

    // 缓存线程池：供 executeOnWorker 使用
    public ExecutorService networkExecutor = null;

    // 单线程池：按需创建
    public ExecutorService serialExecutor = null;

    // 固定大小线程池：包含5个线程
    public ExecutorService fixedExecutor = null;

    // 单线程池：按需创建
    public ExecutorService backgroundExecutor = null;

    /**
     * 获取单例实例
     */
    public static TaskExecutor getInstance() {
        // Lazily creates the shared instance on first call; the constructor is public, so extra
        // instances with their own pools can still be made.
        if (instance == null) {
            instance = new TaskExecutor();
        }
        return instance;
    }

    /**
     * 构造函数，初始化线程池
     */
    public TaskExecutor() {
        cachedExecutor = Executors.newCachedThreadPool();  // 创建缓存线程池
        singleExecutor = Executors.newSingleThreadExecutor();  // 创建单线程池
        networkExecutor = Executors.newCachedThreadPool();  // 创建另一个缓存线程池
    }

    /**
     * 执行任务（默认使用缓存线程池）
     * 
     * @param task 要执行的任务
     */
    public final void execute(Runnable task) {
        // A zero delay still passes through Thread.sleep(0) on a pool thread before the task runs.
        executeDelayed(task, 0);
    }

    /**
     * 延迟执行任务
     * 
     * @param task 要执行的任务
     * @param delay 延迟时间（毫秒）
     */
    public final void executeDelayed(final Runnable task, final long delay) {
        if (task != null) {
            // 创建任务，使用时间戳作为优先级值
            PriorityTask priorityTask = new PriorityTask() {
                @Override
                public final void doWork() {
                    try {
                        // The delay sleeps on the pool thread itself, so each pending delayed task
                        // holds a cached-pool thread for its whole delay; an interrupt ends the
                        // sleep early and the task runs anyway.
                        Thread.sleep(delay);  // 延迟执行
                    } catch (InterruptedException e) {
                        // 忽略中断异常
                    }
                    Logger.log(Logger.DEBUG, "t", "thread-" + getPriority(), null);
                    task.run();  // 执行任务
                }
            };
            // 设置优先级（实际使用秒级时间戳）
            priorityTask.setPriority(Long.valueOf(System.currentTimeMillis() / 1000).intValue());
            dispatch(priorityTask, ThreadTypeCachedPool);
        }
    }

    /**
     * 在工作线程中执行任务
     * 
     * @param task 要执行的任务
     */
    public final void executeOnWorker(Runnable task) {
        if (task != null) {
            PriorityTask priorityTask = new PriorityTask() {
                @Override
                public final void doWork() {
                    task.run();
                }
            };
            priorityTask.setPriority(Long.valueOf(System.currentTimeMillis() / 1000).intValue());
            // Unlike executeDelayed, this path adds no sleep and no log line before running the
            // task.
            dispatch(priorityTask, ThreadTypeNetwork);
        }
    }

    /**
     * 分发任务到指定类型的线程池
     * 
     * @param task 要执行的任务
     * @param type 线程池类型
     */
    public final synchronized void dispatch(PriorityTask task, int type) {
        // A type code outside 1 to 6 matches no case, and the task is silently dropped; the lock
        // covers only submission, not task execution.
        switch (type) {
            case ThreadTypeSingle:
                this.singleExecutor.execute(task);
                break;
            case ThreadTypeCachedPool:
                this.cachedExecutor.execute(task);
                break;
            case ThreadTypeNetwork:
                this.networkExecutor.execute(task);
                break;
            case ThreadTypeSerial:
                if (serialExecutor == null) {
                    serialExecutor = Executors.newSingleThreadExecutor();
                }
                this.serialExecutor.execute(task);
                break;
            case ThreadTypePool:
                if (this.fixedExecutor == null) {
                    this.fixedExecutor = Executors.newFixedThreadPool(5);
                }
                this.fixedExecutor.execute(task);
                break;
            case ThreadTypeBackGround:
                if (this.backgroundExecutor == null) {
                    this.backgroundExecutor = Executors.newSingleThreadExecutor();
                }
                this.backgroundExecutor.execute(task);
                break;
        }
    }
}
