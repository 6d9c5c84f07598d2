package com.tendcloud.tenddata;

/**
 * Small replacement for TalkingData's player profile: the last one set goes with each event.
 */
public class TDGAProfile {
    public enum ProfileType { ANONYMOUS }

    static TDGAProfile current;
    private final String id;
    private ProfileType type;

    private TDGAProfile(String id) {
        this.id = id;
    }

    public static TDGAProfile setProfile(String id) {
        current = new TDGAProfile(id);
        return current;
    }

    public void setProfileType(ProfileType type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return id + "/" + type;
    }
}
