/*
 * Describes one batch built for upload: the serialized payload, how many entries it holds and the
 * seqNo of its last entry, which marks how far send entries are deleted after a success.
 */
package com.renrito.network.action;

public class SendInfo
{
    private String		logData;
    private int			logCount;
    private long		lastSeqId;

    public long getLastSeqId()
    {
        return lastSeqId;
    }

    public int getLogCount()
    {
        return logCount;
    }

    public String getLogData()
    {
        return logData;
    }

    public void setLastSeqId(long lastSeqId)
    {
        this.lastSeqId = lastSeqId;
    }

    public void setLogCount(int logCount)
    {
        this.logCount = logCount;
    }

    public void setLogData(String logData)
    {
        this.logData = logData;
    }
}
