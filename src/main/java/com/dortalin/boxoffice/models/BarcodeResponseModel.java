package com.dortalin.boxoffice.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the ticket scan call: a code (such as success, NotFound or AlreadyCheckedIn), a
 * message and the admitted ticket.
 */
public class BarcodeResponseModel {
    @SerializedName("Code")
    @Expose
    private String code;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Result")
    @Expose
    private Result result;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Result getResult() {
        return result;
    }

    /**
     * The ticket that the scan admitted.
     */
    public static class Result {
        @SerializedName("ParticipantFirstName")
        @Expose
        private String participantFirstName;
        @SerializedName("ParticipantLastName")
        @Expose
        private String participantLastName;
        @SerializedName("SectionTitle")
        @Expose
        private String sectionTitle;

        public String getParticipantFirstName() {
            return participantFirstName;
        }

        public String getParticipantLastName() {
            return participantLastName;
        }

        public String getSectionTitle() {
            return sectionTitle;
        }
    }
}
