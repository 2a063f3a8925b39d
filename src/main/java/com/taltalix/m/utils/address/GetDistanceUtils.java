package com.taltalix.m.utils.address;

/** Distances on the earth's surface. */
public class GetDistanceUtils {

    private static final double EARTH_RADIUS_KM = 6378.137;

    /** The great-circle distance in km, to two decimals, between two points given as longitude, latitude. */
    public static double getDistance(double lng1, double lat1, double lng2, double lat2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double a = radLat1 - radLat2;
        double b = Math.toRadians(lng1) - Math.toRadians(lng2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        return Math.round(s * EARTH_RADIUS_KM * 100) / 100.0;
    }
}
