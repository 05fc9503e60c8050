/*
 * Holds incoming prank invitations first in, first out on a LinkedList, so they can be handled one
 * at a time in arrival order.
 */
package com.tortatix.show.module_play.room_activitys.prank.received;

import java.util.LinkedList;
import java.util.Queue;

public class InviteDispatcher {
    public Queue<InvitePrankItem> queue;

    public InviteDispatcher() {
        this.queue = new LinkedList<>();
    }

    public void enqueue(InvitePrankItem invite) {
        queue.offer(invite);
    }

    public int size() {
        return queue.size();
    }

    public InvitePrankItem dequeue() {
        // poll returns null on an empty queue rather than throwing.
        return queue.poll();
    }
}
