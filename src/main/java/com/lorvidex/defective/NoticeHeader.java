/*
 * Serializable holder of a case's text fields and a list of Attachment entries, each carrying one
 * file string. Setters and getters store and return the same references with no checks or copying,
 * and every field stays null until its setter is called.
 */
package com.lorvidex.defective;

import java.io.Serializable;
import java.util.List;

public class NoticeHeader implements Serializable {
    private String CaseTitle;//案件标题
    private String SubmitDate;//日期
    private String CaseNumber;
    private String ExpressNo;
    /**
     * Null until set; the getter returns the stored list itself, so changes made through it show
     * in this object. Java serialization writes the list and its Attachment elements too, so the
     * list class must itself be serializable, as ArrayList is.
     */
    private List<Attachment> AttachmentFiles;

    public String getCaseTitle() {
        return CaseTitle;
    }

    public void setCaseTitle(String caseTitle) {
        CaseTitle = caseTitle;
    }

    public String getSubmitDate() {
        return SubmitDate;
    }

    public void setSubmitDate(String submitDate) {
        SubmitDate = submitDate;
    }

    public String getCaseNumber() {
        return CaseNumber;
    }

    public void setCaseNumber(String caseNumber) {
        CaseNumber = caseNumber;
    }

    public String getExpressNo() {
        return ExpressNo;
    }

    public void setExpressNo(String expressNo) {
        ExpressNo = expressNo;
    }

    public List<Attachment> getAttachmentFiles() {
        return AttachmentFiles;
    }

    public void setAttachmentFiles(List<Attachment> attachmentFiles) {
        AttachmentFiles = attachmentFiles;
    }

    /**
     * This is an inner class that is not static, so each instance holds a reference to its
     * NoticeHeader. Serializable is declared here, and NoticeHeader implements it as well.
     */
    public class Attachment implements Serializable{
        /**
         * The only state of an attachment; null until setAttachmentFile is called.
         */
        private String AttachmentFile;

        public String getAttachmentFile() {
            return AttachmentFile;
        }

        public void setAttachmentFile(String attachmentFile) {
            AttachmentFile = attachmentFile;
        }
    }
}
