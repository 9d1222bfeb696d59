/*
 * Holds one poll choice as mapped by Gson, with a vote count that can be adjusted locally, and
 * parcels its six fields; the Parcel constructor reads them in the exact order writeToParcel
 * writes them.
 */
package com.bralenia.adda.myadda.pojos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PollChoice implements Parcelable {

    @SerializedName("choice_id")
    private int choiceId;

    @SerializedName("choice")
    private String choice;

    @SerializedName("voted")
    private String voted;

    /**
     * The string "yes" is the only value that isVoted() and PollPost.getVotedIds treat as voted.
     */
    @SerializedName("isvoted")
    private String isVoted;

    @SerializedName("votes")
    private int votes;

    @SerializedName("vote_percent")
    private String votePercent;

    public PollChoice() {

    }

    protected PollChoice(Parcel in) {
        // Reads in the same order writeToParcel writes: an int, three strings, an int and a
        // string.
        this.choiceId = in.readInt();
        this.choice = in.readString();
        this.voted = in.readString();
        this.isVoted = in.readString();
        this.votes = in.readInt();
        this.votePercent = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.choiceId);
        dest.writeString(this.choice);
        dest.writeString(this.voted);
        dest.writeString(this.isVoted);
        dest.writeInt(this.votes);
        dest.writeString(this.votePercent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PollChoice> CREATOR = new Creator<PollChoice>() {
        @Override
        public PollChoice createFromParcel(Parcel source) {
            return new PollChoice(source);
        }

        @Override
        public PollChoice[] newArray(int size) {
            return new PollChoice[size];
        }
    };

    public int getChoiceId() {
        return choiceId;
    }

    public void setChoiceId(int choiceId) {
        this.choiceId = choiceId;
    }

    public String getChoice() {
        return choice;
    }

    public void setChoice(String choice) {
        this.choice = choice;
    }

    public String getVoted() {
        return voted;
    }

    public void setVoted(String voted) {
        this.voted = voted;
    }

    public String getIsVoted() {
        return isVoted;
    }

    public void setIsVoted(String isVoted) {
        this.isVoted = isVoted;
    }

    /**
     * Compares case-sensitively against "yes", so "Yes" or "no" gives false; isVoted must be
     * non-null, since equals is called on it.
     */
    public boolean isVoted() {
        return isVoted.equals("yes");
    }

    public int getVotes() {
        return votes;
    }

    public void setVotes(int votes) {
        this.votes = votes;
    }

    public String getVotePercent() {
        return votePercent;
    }

    public void setVotePercent(String votePercent) {
        this.votePercent = votePercent;
    }

    /**
     * incVotes and decVotes change only votes; votePercent and isVoted keep their old values until
     * they are set again.
     */
    public void incVotes() {
        votes++;
    }

    /**
     * Lowers the count by one but never below zero: 3 becomes 2, while 0 would become -1 and is
     * reset to 0.
     */
    public void decVotes() {
        votes--;
        if (votes < 0) {
            votes = 0;
        }
    }
}
