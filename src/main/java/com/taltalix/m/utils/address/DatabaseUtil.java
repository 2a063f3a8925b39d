/*
 * Answers region look-ups from a local SQLite table. The Helper creates and fills the table when
 * the database is first opened, and every query then reads the rows whose parent is the given
 * code.
 */
package com.taltalix.m.utils.address;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.taltalix.m.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Province / city / district look-ups in a SQLite table that is filled from the region data shipped
 * with the app (res/raw/region_data.json: rows of [code, name, parent code], provinces under "0")
 * the first time the database is opened.
 */
public class DatabaseUtil {

    private static final String DB_NAME = "region.db";
    private static final String PROVINCE_PARENT = "0";

    private final Helper helper;

    /**
     * The application context lets the helper outlive the screen that built this object.
     */
    public DatabaseUtil(Context context) {
        helper = new Helper(context.getApplicationContext());
    }

    public List<AreaVo> queryProvince() {
        return queryCityOrArea(PROVINCE_PARENT);
    }

    /** The areas directly under parentPcode (cities of a province, districts of a city), by code. */
    public List<AreaVo> queryCityOrArea(String parentPcode) {
        List<AreaVo> list = new ArrayList<>();
        // A null or empty parent returns an empty list without opening the database.
        if (parentPcode == null || parentPcode.isEmpty()) {
            return list;
        }
        // The first getReadableDatabase call runs onCreate, so the first query also does the whole
        // JSON import on the calling thread. try-with-resources closes the cursor.
        try (Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT pcode, name FROM area WHERE parent = ? ORDER BY pcode", new String[]{parentPcode})) {
            while (cursor.moveToNext()) {
                // Column 0 is pcode and column 1 is name, in the order of the SELECT.
                list.add(new AreaVo(cursor.getString(0), cursor.getString(1)));
            }
        }
        return list;
    }

    private static class Helper extends SQLiteOpenHelper {
        private final Context context;

        Helper(Context context) {
            // The version is 1 and onUpgrade is empty, so a higher version would keep the existing
            // rows.
            super(context, DB_NAME, null, 1);
            this.context = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // pcode is the primary key, so a repeated code in the data makes its INSERT throw.
            db.execSQL("CREATE TABLE area (pcode TEXT PRIMARY KEY, name TEXT NOT NULL, parent TEXT NOT NULL)");
            // This index serves the WHERE parent = ? of every query.
            db.execSQL("CREATE INDEX area_parent ON area (parent)");
            try (InputStream in = context.getResources().openRawResource(R.raw.region_data);
                 Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                JsonArray rows = JsonParser.parseReader(reader).getAsJsonArray();
                for (JsonElement row : rows) {
                    JsonArray r = row.getAsJsonArray();
                    db.execSQL("INSERT INTO area (pcode, name, parent) VALUES (?, ?, ?)",
                            new Object[]{r.get(0).getAsString(), r.get(1).getAsString(), r.get(2).getAsString()});
                }
            } catch (IOException e) {
                // The IOException is wrapped so it can leave onCreate. SQLiteOpenHelper runs
                // onCreate in a transaction, so a failure rolls the table back and the next open
                // tries again.
                throw new UncheckedIOException(e);
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
