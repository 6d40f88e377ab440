/*
 * Holds one page of Q&A entries with its paging and two cancel-popup definitions. The list and
 * paging start non-null, while both popups stay null unless the JSON supplies them.
 */
package com.renrito.network.api.data.qna;

import com.google.gson.annotations.Expose;
import com.renrito.network.api.data.customerreview.DialogButton;
import com.renrito.network.api.data.customerreview.Paging;
import com.renrito.network.api.data.customerreview.mypage.BlockContent;

import java.util.ArrayList;

public class NpQnaData {
    @Expose
    private BlockContent cancelContentPopup;
    @Expose
    private BlockDialog cancelLinkPopup;
    @Expose
    private ArrayList<NpQnaList> qnaList = new ArrayList<NpQnaList>();
    @Expose
    private Paging paging = new Paging();

    /**
     * Dialog with text contents and one button; the button is null when the JSON omits it.
     */
    public class BlockDialog {
        @Expose
        private String contents = "";
        @Expose
        private DialogButton button;

        public DialogButton getButton() {
            return button;
        }

        public String getContents() {
            return contents;
        }
    }

    public BlockContent getCancelContentPopup() {
        return cancelContentPopup;
    }

    public BlockDialog getCancelLinkPopup() {
        return cancelLinkPopup;
    }

    public Paging getPaging() {
        return paging;
    }

    public ArrayList<NpQnaList> getQnaList() {
        return qnaList;
    }

    /**
     * Assigns a new empty list instead of clearing the old one, so a reference taken earlier from
     * getQnaList keeps its old entries.
     */
    public void initQnaList() {
        qnaList = new ArrayList<NpQnaList>();
    }

    public void setPaging(Paging paging) {
        this.paging = paging;
    }
}
