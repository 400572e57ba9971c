/*
 * Holds the wallpaper settings as static fields shared by the whole process, read and written
 * through static getters and setters. GameIOManager copies stored preferences into these fields
 * and back, and GameManager reads the double-tap flag on each tap. Setters store values without
 * checks.
 */
package com.tormera.pagoda.data;

public class WallpaperData {

    private static int cloudNumber;
    private static int flowerNumber;
    private static boolean moonOn;
    private static boolean godOn;
    private static int cloudType;
    private static int backgroundType;
    private static int cloudColor;
    private static int pagodaColor;

    /**
     * When true, a double tap on the stage fires the action in GameManager.
     */
    private static boolean doubleTap;

    //DEFAULT CONFIGURATION ELEMENTS
    public WallpaperData(){
        // Creating any instance resets every static field to these defaults, so an instance made
        // after GameIOManager.getWallpaperData discards the loaded values.
        cloudNumber = 3;
        flowerNumber = 5;
        moonOn = true;
        godOn = true;
        cloudType = 1;
        backgroundType = 1;
        cloudColor = 1;
        pagodaColor = 1;
        doubleTap = true;
    }


    public static void setDoubleTap(boolean value){
        doubleTap = value;
    }
    public static void setCloudNumber(int number){
        cloudNumber = number;
    }

    public static void setFlowerNumber(int number){
        flowerNumber = number;
    }

    public static void setMoon(boolean value){
        moonOn = value;
    }

    public static void setGod(boolean value){
        godOn = value;
    }

    public static void setCloudType(int value){
        cloudType = value;
    }

    public static void setBackgroundType(int value){
        backgroundType = value;
    }

    public static void setCloudColor(int value){
        cloudColor = value;
    }

    public static void setPagodaColor(int value){
        pagodaColor = value;
    }

    public static int getCloudNumber(){
        return cloudNumber;
    }

    public static int getFlowerNumber(){
        return flowerNumber;
    }

    public static boolean getMoon(){
        return moonOn;
    }

    public static boolean getGod(){
        return godOn;
    }

    public static boolean getDoubleTap(){
        return doubleTap;
    }

    public static int getCloudType(){
        return cloudType;
    }

    public static int getBackgroundType(){
        return backgroundType;
    }

    public static int getCloudColor(){
        return cloudColor;
    }

    public static int getPagodaColor(){
        return pagodaColor;
    }



}
