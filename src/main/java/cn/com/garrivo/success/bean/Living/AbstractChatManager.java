package cn.com.garrivo.success.bean.Living;

import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * A thread-safe store of chat messages; subclasses guard their list with mLock.
 */
public abstract class AbstractChatManager {
    protected final ReentrantReadWriteLock mLock = new ReentrantReadWriteLock();

    public abstract void addMsg(AbsChatMessage msg);

    public abstract List<AbsChatMessage> getMsgList();

    public abstract void clearAll();

    public abstract void remove(long sendUserId, String id);
}
