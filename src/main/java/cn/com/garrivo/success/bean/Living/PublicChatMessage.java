/*
 * A subclass of AbsChatMessage that adds no members of its own.
 */
package cn.com.garrivo.success.bean.Living;

public class PublicChatMessage extends AbsChatMessage {
}
