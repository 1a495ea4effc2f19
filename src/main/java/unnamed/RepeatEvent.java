/*
 * Carries the state of one repeat-study run as plain Java bean properties, so a single instance
 * can sit in the settings model and be updated in place as cards move on. No setter checks a range
 * or ties one field to another, so keeping category and type consistent is up to the callers.
 */
package unnamed;

import com.zenvono.datas.DataModelKt;

import java.util.Date;

/**
 * Repeat study: RepeatDialog posts it switched on (or off), CardFragment.onRepeatEvent keeps it in
 * UserSettingsModel.repeatEvent while it is on, and the card screens read and move it there.
 * repeatCount cards are taken from startIndex of the category or my-list type; the set ends at
 * endTime (epoch milliseconds).
 */
public final class RepeatEvent {
    private boolean repeatOn;
    private int repeatCount;
    private int startIndex;
    /**
     * Both start at the invalid position, so a new event targets neither a category nor a my-list
     * type until a setter picks one. SettingsAccess.setCurrentCategory and setCurrentType each set
     * one of them and clear the other.
     */
    private int category = DataModelKt.getINVALID_POSITIION();
    private int type = DataModelKt.getINVALID_POSITIION();
    private int cycle;
    /**
     * A plain long; nothing in this class compares it with the clock.
     */
    private long endTime;
    private int viewCount;
    private int crrIndex;
    private int progress;
    private int rounds;
    private int itemId;
    /**
     * Set when the object is built and never replaced, since there is no setter for date. getDate
     * hands out this same mutable Date object.
     */
    private Date date = new Date();
    private String dateText;

    public boolean isRepeatOn() { return repeatOn; }
    public void setRepeatOn(boolean repeatOn) { this.repeatOn = repeatOn; }
    public int getRepeatCount() { return repeatCount; }
    public void setRepeatCount(int repeatCount) { this.repeatCount = repeatCount; }
    public int getStartIndex() { return startIndex; }
    public void setStartIndex(int startIndex) { this.startIndex = startIndex; }
    public int getCategory() { return category; }
    public void setCategory(int category) { this.category = category; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    /** Hours between repeats, as chosen in RepeatDialog. */
    public int getCycle() { return cycle; }
    public void setCycle(int cycle) { this.cycle = cycle; }
    public long getEndTime() { return endTime; }
    public void setEndTime(long endTime) { this.endTime = endTime; }
    /** Cards shown since repeat was switched on. */
    public int getViewCount() { return viewCount; }
    public void setViewCount(int viewCount) { this.viewCount = viewCount; }
    /** The list index of the card on screen. */
    public int getCrrIndex() { return crrIndex; }
    public void setCrrIndex(int crrIndex) { this.crrIndex = crrIndex; }
    public int getProgress() { return progress; }
    public void setProgress(int progress) { this.progress = progress; }
    public int getRounds() { return rounds; }
    public void setRounds(int rounds) { this.rounds = rounds; }
    public Date getDate() { return date; }
    public void setDateText(String dateText) { this.dateText = dateText; }

    /** The id of the last card marked done (CardViewModel.endData). */
    public int getItemId() { return itemId; }
    /**
     * Only records the id; no counter, progress or round field changes here.
     */
    public void markDone(int itemId) { this.itemId = itemId; }
}
