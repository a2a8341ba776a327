/*
 * Keeps the chat message list behind the inherited read-write lock mLock. Adding, clearing and
 * removing take the write lock, while reading takes the read lock and returns a copy. remove
 * either drops all messages from one sender or drops one message by id.
 */
package cn.com.garrivo.success.bean.Living;

import java.util.ArrayList;
import java.util.List;

public class ChatManager extends AbstractChatManager
{
    
    private List<AbsChatMessage> chatMsgList = new ArrayList<AbsChatMessage>();
    
    @Override
    public void addMsg(AbsChatMessage msg)
    {
        mLock.writeLock().lock();
        try
        {
            chatMsgList.add(msg);
        }
        finally
        {
            mLock.writeLock().unlock();
        }
    }
    
    @Override
    public List<AbsChatMessage> getMsgList()
    {
        mLock.readLock().lock();
        try
        {
            // Returns a new ArrayList so callers can iterate over it while other threads change
            // the list; later changes do not appear in the returned copy.
            return (new ArrayList<AbsChatMessage>(chatMsgList));
        }
        finally
        {
            mLock.readLock().unlock();
        }
    }
    
    @Override
    public void clearAll()
    {
        mLock.writeLock().lock();
        try
        {
            chatMsgList.clear();
        }
        finally
        {
            mLock.writeLock().unlock();
        }
    }
    
    @Override
    public void remove(long sendUserId, String id)
    {
        mLock.writeLock().lock();
        try
        {
            // A nonzero sendUserId takes precedence and id is ignored. For example, with senders
            // [5, 7, 5], remove(5, "x") keeps only the message from 7. Null entries are dropped
            // too, because they fail the null check.
            if (sendUserId != 0)
            {//踢人时删除
                List<AbsChatMessage> delList = new ArrayList<>();
                for (AbsChatMessage absChatMessage : chatMsgList)
                {
                    if (absChatMessage != null
                            && sendUserId != absChatMessage.getSendUserId())
                    {
                        delList.add(absChatMessage);
                    }
                }
                chatMsgList.clear();
                chatMsgList = delList;
            }
            else if(id != null && !"".equals(id)){
                AbsChatMessage absChatMessage = null;
                for (AbsChatMessage item : chatMsgList) {  
                    if(item != null && id.equals(item.getId())){
                        absChatMessage = item;
                        break;
                    }
                }
                chatMsgList.remove(absChatMessage);
            }
        }
        finally
        {
            mLock.writeLock().unlock();
        }
    }
}
