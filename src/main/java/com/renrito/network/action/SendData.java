/*
 * Pairs one logged event with the sequence number that ActionLogManager uses to decide which send
 * entries a successful upload covered.
 */
package com.renrito.network.action;

import com.google.gson.JsonObject;

public class SendData
{
    private JsonObject		data;
    private long			seqNo;
    public SendData(long seqNo, JsonObject data)
    {
        this.seqNo			= seqNo;
        this.data			= data;
    }

    public JsonObject getData()
    {
        return data;
    }

    public long getSeqNo()
    {
        return seqNo;
    }

    public void setData(JsonObject data)
    {
        this.data = data;
    }

    public void setSeqNo(long seqNo)
    {
        this.seqNo = seqNo;
    }
}
