/*
 * A bounded FIFO over a LinkedList with an optional full callback and a running add counter. add
 * appends, bumps seqNo, calls onFull when the size reaches the limit and the flag is set, then
 * drops items from the head until the size fits. Because the callback runs before trimming, a
 * listener can drain the queue and keep every item. seqNo counts all adds ever made and is never
 * reset by clear or remove.
 */
package com.renrito.network.action;

import java.util.LinkedList;

public class LimitedQueue<E>
{
    private long            seqNo;
    private LinkedList<E>   queue           = new LinkedList<E>();
    private OnFullQueue     onFullQueue;
    private int             limitCount;

    public LimitedQueue(int limitCount)
    {
        this.limitCount         = limitCount;
    }

    public boolean add(E item, boolean isFullEvent)
    {
        queue.add(item);
        seqNo++;

        if(queue.size() >= limitCount && isFullEvent)
        {
            if(null != onFullQueue)
            {
                onFullQueue.onFull();
            }
        }

        while(queue.size() > limitCount)
        {
            queue.remove();
        }

        return true;
    }
    public void clear()
    {
        queue.clear();
    }

    public E get(int index)
    {
        return queue.get(index);
    }

    public OnFullQueue getOnFullQueue()
    {
        return onFullQueue;
    }

    public long getSeqNo()
    {
        return seqNo;
    }

    public E remove(int index)
    {
        return queue.remove(index);
    }

    public void setOnFullQueue(OnFullQueue onFullQueue)
    {
        this.onFullQueue        = onFullQueue;
    }

    public int size()
    {
        return queue.size();
    }

    public interface OnFullQueue
    {
        void onFull();
    }
}
