/*
 * Supplies one shared PublicChatManager, created on the first getIns call; the null check runs
 * under the class lock, so concurrent first calls create a single instance.
 */
package cn.com.garrivo.success.bean.Living;

public class PublicChatManager extends ChatManager {


    private static PublicChatManager publicChatManager;

    public static PublicChatManager getIns() {
        synchronized (PublicChatManager.class) {
            if (publicChatManager == null) {
                publicChatManager = new PublicChatManager();
            }
        }
        return publicChatManager;
    }



}
