package com.galvelor.PetKing5_QuKong;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
