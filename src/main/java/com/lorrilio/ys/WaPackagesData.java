/*
 * Holds one scanned folder's package name, display name, paths and database time, all as strings.
 * WaPackages fills it through setters, and WaListAdapter and moveWa read it. It can be sent as a
 * Parcel or serialized. The parcel constructor reads the eight fields in the same order
 * writeToParcel writes them, so adding a field means changing both in step.
 */
package com.lorrilio.ys;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class WaPackagesData implements Parcelable, Serializable {
    public String packageName;
    private String pathDB;
    /**
     * lastModified of the Databases folder, in milliseconds as a decimal string.
     */
    private String dbDate;
    /**
     * "yes" or "no" as set by the API 30+ scan; null for older-release entries. "yes" makes moveWa
     * copy only the Databases folder.
     */
    private String nameIsDif;
    /**
     * Name of the newest subfolder; set only when it differs from the derived app name.
     */
    private String appNameDif;
    public String appName;
    /**
     * Package-level folder that moveWa renames to the target package.
     */
    private String mainWaPath;
    /**
     * Folder that moveWa renames to the target app name.
     */
    private String subMainWaPath;

    public String getDbDate() {
        return dbDate;
    }

    public void setDbDate(String dbDate) {
        this.dbDate = dbDate;
    }

    public String getSubMainWaPath() {
        return subMainWaPath;
    }

    public void setSubMainWaPath(String subMainWaPath) {
        this.subMainWaPath = subMainWaPath;
    }

    /**
     * Field order must match writeToParcel exactly, or values land in the wrong fields.
     */
    public WaPackagesData(Parcel parcel) {
        packageName = parcel.readString();
        pathDB = parcel.readString();
        dbDate = parcel.readString();
        nameIsDif = parcel.readString();
        appNameDif = parcel.readString();
        appName = parcel.readString();
        mainWaPath = parcel.readString();
        subMainWaPath = parcel.readString();
    }

    public WaPackagesData() {
    }

    public String getPackageName() {
        return packageName;
    }

    void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    String getPathDB() {
        return pathDB;
    }

    void setPathDB(String pathDB) {
        this.pathDB = pathDB;
    }

    @Override
    public int describeContents() {
        // 0 because no field carries a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Same order as the Parcel constructor reads.
        parcel.writeString(packageName);
        parcel.writeString(pathDB);
        parcel.writeString(dbDate);

        parcel.writeString(nameIsDif);
        parcel.writeString(appNameDif);
        parcel.writeString(appName);
        parcel.writeString(mainWaPath);
        parcel.writeString(subMainWaPath);
    }

    /**
     * Parcelable requires a static CREATOR so that a Parcel can be turned back into an instance.
     */
    public static final Parcelable.Creator<WaPackagesData> CREATOR = new Parcelable.Creator<WaPackagesData>() {
        @Override
        public WaPackagesData createFromParcel(Parcel parcel) {
            return new WaPackagesData(parcel);
        }

        @Override
        public WaPackagesData[] newArray(int i) {
            return new WaPackagesData[i];
        }
    };

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getMainWaPath() {
        return mainWaPath;
    }

    public void setMainWaPath(String mainWaPath) {
        this.mainWaPath = mainWaPath;
    }

    public String getNameIsDif() {
        return nameIsDif;
    }

    public void setNameIsDif(String nameIsDif) {
        this.nameIsDif = nameIsDif;
    }

    @Override
    public String toString() {
        return "WaPackagesData{" +
                "packageName='" + packageName + '\'' +
                ", appName='" + appName + '\'' +
                ", pathDB='" + pathDB + '\'' +
                ", dbDate='" + dbDate + '\'' +
                ", nameIsDif='" + nameIsDif + '\'' +
                ", appNameDif='" + appNameDif + '\'' +
                ", mainWaPath='" + mainWaPath + '\'' +
                ", subMainWaPath='" + subMainWaPath + '\'' +
                '}';
    }

    public String getAppNameDif() {
        return appNameDif;
    }

    public void setAppNameDif(String appNameDif) {
        this.appNameDif = appNameDif;
    }
}
