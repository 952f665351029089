/*
 * Reads connectivity details through Android system services and returns them as plain strings for
 * display. getCellularInfo and getWifiInfo each return a two-slot array, with a name in slot 0 and
 * a signal figure in slot 1. Both slots start as empty strings and stay empty when the context is
 * null, a permission is missing or a service is unavailable. getNetworkType reduces the active
 * connection to one label. valueOrDash maps null or empty strings, such as those defaults, to "-".
 * The methods are static and share no state.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.TelephonyManager;

import java.util.List;

public final class NetworkUtils
{
    public static String[] getCellularInfo(Context context)
    {
        // Slot 0 receives the operator name and slot 1 the signal level of a registered cell.
        String[] info = new String[]{"", ""};

        if(context != null)
        {
            // Both permissions must be granted. If either is missing, no service is queried and
            // the two empty strings are returned.
            boolean permissionGranted = (context.checkCallingOrSelfPermission("android.permission.READ_PHONE_STATE")== android.content.pm.PackageManager.PERMISSION_GRANTED)
                    && (context.checkCallingOrSelfPermission("android.permission.ACCESS_COARSE_LOCATION")== android.content.pm.PackageManager.PERMISSION_GRANTED);

            if (permissionGranted)
            {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if(telephonyManager == null)
                {
                    return info;
                }
                // The operator name is stored before the cell list is read, so it survives a later
                // SecurityException or an empty cell list.
                info[0] = telephonyManager.getNetworkOperatorName();

                int level = 0;

                // A SecurityException from getAllCellInfo is swallowed, and whatever info already
                // holds is returned.
                try
                {
                    List<CellInfo> cellInfoList = telephonyManager.getAllCellInfo();
                    if (cellInfoList != null)
                    {
                        // Every registered cell is checked, and each match overwrites slot 1, so
                        // the last registered cell in list order wins. For example, a GSM cell at
                        // level 2 followed by an LTE cell at level 4 gives "4". Cell types outside
                        // these four leave slot 1 unchanged.
                        for (int i = 0 ; i < cellInfoList.size() ; i++ )
                        {
                            if (cellInfoList.get(i).isRegistered())
                            {
                                CellInfo cellInfo = cellInfoList.get(i);
                                if(cellInfo instanceof CellInfoCdma)
                                {
                                    level = ((CellInfoCdma) cellInfo).getCellSignalStrength().getLevel();

                                    info[1] = String.valueOf(level);
                                }
                                else if(cellInfo instanceof CellInfoWcdma)
                                {
                                    level = ((CellInfoWcdma) cellInfo).getCellSignalStrength().getLevel();

                                    info[1] = String.valueOf(level);
                                }
                                else if(cellInfo instanceof CellInfoGsm)
                                {
                                    level = ((CellInfoGsm) cellInfo).getCellSignalStrength().getLevel();

                                    info[1] = String.valueOf(level);
                                }
                                else if(cellInfo instanceof CellInfoLte)
                                {
                                    level = ((CellInfoLte) cellInfo).getCellSignalStrength().getLevel();

                                    info[1] = String.valueOf(level);
                                }
                            }
                        }
                    }
                }
                catch (SecurityException e)
                {
                }
            }
        }

        return info;
    }

    public static String[] getWifiInfo(Context context)
    {
        String[] info = new String[]{"", ""};

        // A null context short-circuits here, so it is never dereferenced below.
        boolean permissionGranted = (context != null)
                && (context.checkCallingOrSelfPermission("android.permission.ACCESS_WIFI_STATE")== android.content.pm.PackageManager.PERMISSION_GRANTED);

        if (permissionGranted)
        {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null)
            {
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                if (wifiInfo != null)
                {
                    // The whole array is replaced. The RSSI becomes a decimal string, so -55
                    // becomes "-55".
                    info = new String[] { wifiInfo.getSSID(), Integer.toString(wifiInfo.getRssi()) };
                }
            }
        }

        return info;
    }

    public static String getNetworkType(Context context)
    {
        // A null context yields "", while a missing ConnectivityManager yields "None"; callers can
        // tell the two apart.
        if(context == null)
        {
            return "";
        }

        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if(connMgr == null)
        {
            return "None";
        }

        try
        {
            NetworkInfo info = connMgr.getActiveNetworkInfo();
            // "None" is returned both when there is no active network and when the active one is
            // not connected.
            if (info == null || !info.isConnected())
            {
                return "None";
            }

            if (info.getType() == ConnectivityManager.TYPE_WIFI)
            {
                return "WIFI";
            }

            // Any connected type other than Wi-Fi is reported by its subtype name rather than by
            // its type.
            return info.getSubtypeName();
        }
        catch (Exception e)
        {
            // Any exception from the connectivity query becomes "Unknown" instead of propagating.
            return "Unknown";
        }
    }

    public static String valueOrDash(String value)
    {
        // Only null and "" become "-". A blank string such as " " is returned unchanged.
        return (value == null || "".equals(value))? "-" : value;
    }
}
