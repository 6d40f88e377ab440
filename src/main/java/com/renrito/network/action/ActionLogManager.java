/*
 * Buffers JSON action events and uploads them in batches through the API action object. add puts
 * each event into a five-slot event queue; when that queue fills, or more than 60 seconds have
 * passed since the last successful send, the events move to a 100-slot send queue tagged with
 * sequence numbers, and sendLog posts the whole send queue as one payload. A successful response
 * deletes every send entry up to the last sequence number in that payload, while a failure leaves
 * the entries for a later attempt. Both queues are written to the encrypted prefs after every add
 * and read back by load, and setInit hands the context and table name to that store.
 */
package com.renrito.network.action;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renrito.network.ApiWizard;
import com.renrito.network.api.data.info.ApiSender;
import com.renrito.network.common.utils.GsonUtils;

import app.log.Logger;
import app.util.EncryptedPrefs;

public class ActionLogManager
{
    /**
     * Event queue limit: the fifth pending event added through add triggers a move to the send
     * queue and a send.
     */
    private final int               COUNT_MAX_EVENT_QUEUE   = 5;
    /**
     * Send queue limit; past it LimitedQueue drops the oldest unsent entries.
     */
    private final int               COUNT_MAX_SEND_QUEUE    = 100;

    /**
     * Key of the array inside the wrapper object that save writes and load reads for both queues.
     */
    private static final String     JSON_ARRAY              = "jsonArray";

    private static final String     KEY_SHARED_PREFRENCES_QUEUE_EVENT_LIST  = "queueEventList";
    private static final String     KEY_SHARED_PREFRENCES_QUEUE_SEND_LIST   = "queueSendList";

    private final LimitedQueue<JsonObject>  arrayEvent              = new LimitedQueue<>(COUNT_MAX_EVENT_QUEUE);
    private final LimitedQueue<SendData>    arraySend               = new LimitedQueue<>(COUNT_MAX_SEND_QUEUE);
    /**
     * Time of the last successful send in ms; it is 0 until the first add, which starts the
     * 60-second window from then.
     */
    private long                            lastSendTime;

    private static final String     PARAM_Q                 = "q";
    private static final String     PARAM_DVCID             = "dvcid";
    private static final String     PARAM_VERSION           = "version";

    /**
     * Sent as dvcid in every payload; it stays empty until setGaid receives a non-empty value.
     */
    private String                  gaid                    = "";
    private String                  appVersion              = "";

    private EncryptedPrefs          sharedPrefrenecesManager;
    /**
     * Passed to sendTrackingLog; it is null until setInit.
     */
    private Context                 context                 = null;

	public ActionLogManager()
	{
		sharedPrefrenecesManager    = new EncryptedPrefs();

        // The event queue calls this when an add with the full flag brings it to five entries,
        // before it trims, so all five events are moved and sent instead of the oldest being
        // dropped.
        arrayEvent.setOnFullQueue(new LimitedQueue.OnFullQueue()
        {
            @Override
            public void onFull()
            {
                sendMoveEvent();
            }
        });
	}

    private void checkMoveSend()
    {
        if(checkSendTime())
        {
            sendMoveEvent();
        }
    }

    /**
     * The test is strictly greater than 60000 ms: with lastSendTime 1000, a current time of 61000
     * gives 60000 and false, while 61001 gives true. Because lastSendTime advances only on
     * success, after a failed send every later add past the window tries again.
     */
    private boolean checkSendTime()
    {
        // 마지막 전송 후 60초가 지났는지 확인한다.
        long            difference              = System.currentTimeMillis() - lastSendTime;
        if(60000L < difference)
        {
            return true;
        }

        return false;
    }

    /**
     * Blanks both stored lists; the in-memory queues are untouched and are written out again on
     * the next save.
     */
    private void delete()
    {
        sharedPrefrenecesManager.setValue(KEY_SHARED_PREFRENCES_QUEUE_EVENT_LIST, "");
        sharedPrefrenecesManager.setValue(KEY_SHARED_PREFRENCES_QUEUE_SEND_LIST, "");
    }

    /**
     * Drops every send entry whose seqNo is at or below the acknowledged one, walking from the end
     * so removals don't shift indices not yet visited. Entries queued after the payload was built
     * carry higher numbers and survive.
     */
    private void deleteSendArray(long seqNo)
    {
        for(int i = arraySend.size()-1 ; i >= 0 ; i--)
        {
            if(seqNo >= arraySend.get(i).getSeqNo())
            {
                arraySend.remove(i);
            }
        }

        delete();
    }

    /**
     * Returns null when the send queue is empty. Otherwise it builds {"q": [...], "dvcid": gaid,
     * "version": appVersion} from every send entry in queue order and records the count and the
     * seqNo of the last entry, which is the highest because numbers only grow.
     */
    private SendInfo makeQ()
    {
        SendInfo                info                    = null;

        if(0 < arraySend.size())
        {
            info        = new SendInfo();
            info.setLogCount(arraySend.size());

            JsonObject      rootObject              = new JsonObject();
            JsonArray       array                   = new JsonArray();
            rootObject.add(PARAM_Q, array);
            rootObject.addProperty(PARAM_DVCID, gaid);
            rootObject.addProperty(PARAM_VERSION, appVersion);

            for(int i = 0 ; i < arraySend.size() ; i++)
            {
                array.add(arraySend.get(i).getData());

                if(i == arraySend.size() - 1)
                {
                    info.setLastSeqId(arraySend.get(i).getSeqNo());
                }
            }

            info.setLogData(rootObject.toString());
        }

        return info;
    }

    /**
     * Each event gets the send queue's running add count as its seqNo, so with a count of 7, three
     * moved events get 7, 8 and 9. The false flag means the send queue raises no full callback,
     * and past 100 entries its oldest fall off.
     */
    private void moveEventToSend()
    {
        for(int i = 0 ; i < arrayEvent.size() ; i++)
        {
            arraySend.add(new SendData(arraySend.getSeqNo(), arrayEvent.get(i)), false);
        }

        arrayEvent.clear();
    }

    /**
     * Logs both queues only when logging is enabled; send entries are shown with their seqNo.
     */
    private void printCheck()
    {
        if(Logger.isEnabled())
        {
            Logger.i("#Event");

            for(int i = 0 ; i < arrayEvent.size() ; i++)
            {
                Logger.i("devuser", arrayEvent.get(i).toString());
            }
            Logger.i("#Send");
            for(int i = 0 ; i < arraySend.size() ; i++)
            {
                Logger.i("devuser", "seqNo : " + arraySend.get(i).getSeqNo() + ", data : " + arraySend.get(i).getData().toString());
            }
        }
    }

    private void saveSharedPreferences()
    {
            save();
    }

    /**
     * Used by both the full-queue callback and the time check; sendLog(false) skips the move that
     * was just done.
     */
    private void sendMoveEvent()
    {
        moveEventToSend();
        sendLog(false);
    }

    private void setSharedPrefrenecesInit(Context context, String tableName)
    {
        sharedPrefrenecesManager.setInit(context, tableName);
    }

    /**
     * Does nothing when the API action is disabled. The event is queued first so that a full queue
     * or an expired window can send it at once, and save runs last so the stored lists reflect any
     * move. Exceptions are logged and swallowed.
     */
    public void add(JsonObject jsonObject)
    {
        if(ApiWizard.getIntance().getApiAction().isEnable())
        {
            try
            {
                // The first event opens the 60-second window; without this, the difference from 0
                // would exceed the window at once.
                if(0 == lastSendTime)
                {
                    lastSendTime        = System.currentTimeMillis();
                }
                arrayEvent.add(jsonObject, true);
                checkMoveSend();
                saveSharedPreferences();
            }
            catch(Exception e)
            {
                Logger.printStackTrace(e);
            }
        }
    }

    /**
     * Replaces both in-memory queues with the stored lists; missing or unparsable data leaves a
     * queue empty. Events are added with the full flag off, so loading never triggers a send, and
     * more than five stored events keep only the last five.
     */
    public void load()
    {
        try
        {
            arrayEvent.clear();
            JsonObject  rootObject          = null;
            JsonArray   array               = null;
            String      value               = "";

            value               = sharedPrefrenecesManager.getValue(KEY_SHARED_PREFRENCES_QUEUE_EVENT_LIST, "");
            rootObject          = GsonUtils.parseJson(value);

            if(GsonUtils.isValidJson(rootObject))
            {
                array               = GsonUtils.getJsonArray(rootObject, JSON_ARRAY);
                if(GsonUtils.isValidJson(array))
                {
                    for(JsonElement element : array)
                    {
                        JsonObject  data        = element.getAsJsonObject();
                        arrayEvent.add(data, false);
                    }
                }
            }

            arraySend.clear();
            value               = sharedPrefrenecesManager.getValue(KEY_SHARED_PREFRENCES_QUEUE_SEND_LIST, "");
            rootObject          = GsonUtils.parseJson(value);

            if(GsonUtils.isValidJson(rootObject))
            {
                array               = GsonUtils.getJsonArray(rootObject, JSON_ARRAY);
                if(GsonUtils.isValidJson(array))
                {
                    for(JsonElement element : array)
                    {
                        JsonObject  data        = element.getAsJsonObject();
                        // Stored send entries carry no seqNo, so each one gets a fresh number from
                        // the queue's running count.
                        arraySend.add(new SendData(arraySend.getSeqNo(), data), false);
                    }
                }
            }
        }
        catch(Exception e)
        {
            Logger.printStackTrace(e);
        }
    }

    /**
     * Writes each queue as {"jsonArray": [...]}; send entries are stored as their data only, which
     * is why load renumbers them.
     */
    public void save()
    {
        JsonObject  rootObject              = null;
        JsonArray   array                   = null;

        rootObject      = new JsonObject();
        array           = new JsonArray();
        rootObject.add(JSON_ARRAY, array);

        for(int i = 0 ; i < arrayEvent.size() ; i++)
        {
            array.add(arrayEvent.get(i));
        }
        sharedPrefrenecesManager.setValue(KEY_SHARED_PREFRENCES_QUEUE_EVENT_LIST, rootObject.toString());

        rootObject      = new JsonObject();
        array           = new JsonArray();
        rootObject.add(JSON_ARRAY, array);

        for(int i = 0 ; i < arraySend.size() ; i++)
        {
            array.add(arraySend.get(i).getData());
        }
        sharedPrefrenecesManager.setValue(KEY_SHARED_PREFRENCES_QUEUE_SEND_LIST, rootObject.toString());
    }

    /**
     * With isImmediately true, pending events are moved first so they go out now instead of
     * waiting for five events or 60 seconds. Nothing is sent when the action is disabled, the send
     * queue is empty or a send is already running; in those cases the entries stay queued for a
     * later call.
     */
    public void sendLog(boolean isImmediately)
    {
        Logger.e("BpLogManager","sendLog");
        if(ApiWizard.getIntance().getApiAction().isEnable())
        {
            try
            {
                if(isImmediately)
                {
                    moveEventToSend();
                }

                final ApiWizard intance = ApiWizard.getIntance();
                SendInfo send = makeQ();
                if(null != send)
                {
                    if(!ApiWizard.getIntance().getApiAction().isRunning())
                    {
                        Logger.w("BpLogManager", send.getLogCount() + " - " + send.getLogData());
                        intance.getApiAction().sendTrackingLog(context, send, new ApiWizard.IApiResponse()
                        {
                            @Override
                            public void onError(final ApiSender api)
                            {
                                // On error the entries stay in the send queue and lastSendTime is
                                // unchanged, so the next add past the window retries.
                                Logger.w("devuser", "api error");
                                Logger.e("BpLogManager", "실패");
                            }

                            @Override
                            public void onSuccess(final ApiSender api)
                            {
                                try
                                {
                                    // Restarts the 60-second window from this response.
                                    lastSendTime        = System.currentTimeMillis();

                                    if(null != api)
                                    {
                                        if(null != api.getApiInfo())
                                        {
                                            // Deletion happens only when the response's tag is a
                                            // SendInfo; its lastSeqId marks how far the server has
                                            // received the data.
                                            if(api.getApiInfo().getTag() instanceof SendInfo)
                                            {
                                                Logger.w("devuser", "api response : " + api.getApiInfo().getResponse());
                                                Logger.e("BpLogManager", "성공");
                                                SendInfo  send = (SendInfo)api.getApiInfo().getTag();
                                                deleteSendArray(send.getLastSeqId());
                                            }
                                        }
                                    }
                                }
                                catch(Exception e)
                                {
                                    Logger.printStackTrace(e);
                                }
                            }
                        });
                    }
                }
            }
            catch(Exception e)
            {
                Logger.printStackTrace(e);
            }
        }
    }

    /**
     * Null or empty values are ignored and the previous id is kept.
     */
    public void setGaid(String gaid)
    {
        try
        {
            if(!TextUtils.isEmpty(gaid))
            {
                this.gaid = gaid;
            }
        }
        catch(Exception e)
        {
            Logger.printStackTrace(e);
        }
    }

    /**
     * Action 로그 전송 관리자를 초기화한다.
     * @param context       Context
     * @param appVersion    Application 의 버전명 (예: 1.2.3)
     * @param tableName     SharedPreferences 에 저장할 때 사용할 Table 명
     */
    public void setInit(Context context, String appVersion, String tableName)
    {
        // The context is kept for sendTrackingLog, and the table name goes to the prefs store that
        // save and load use.
        try
        {
            this.context        = context;
            this.appVersion     = appVersion;
            setSharedPrefrenecesInit(context, tableName);
        }
        catch(Exception e)
        {
            Logger.printStackTrace(e);
        }
    }
}
