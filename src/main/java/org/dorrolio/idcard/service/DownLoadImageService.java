package org.dorrolio.idcard.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONObject;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.dorrolio.idcard.database.AppDatabase;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.database.PeerAgentDetail;
import org.dorrolio.idcard.util.AppLog;

/**
 * Fetches the photos of the peer agents in the community inbox and stores them in Room, where
 * InboxAdapter reads them.
 *
 * Started by InboxFragment with two parallel comma lists: extra "peerSAuserId" (the peers'
 * SA_UserIDs) and extra "agentImgname" (their image names), so the n-th name belongs to the n-th
 * user. Each image comes from the same GetAgentImage call that loads the user's own photo
 * (ImageName in, Base64Image out). On status 1 the Base64 text is saved as the peer's agentImage
 * and the local broadcast "progress_update" is sent with downloadComplete=true and Complete=the
 * peer's SA_UserID, so the inbox redraws. Peers without an image name are skipped; a failed call
 * leaves the image empty, so the inbox asks again later. The service stops itself when no call is
 * left.
 */
public class DownLoadImageService extends Service {

    public static final String PROGRESS_UPDATE = "progress_update";

    /**
     * Room must not be used on the main thread, where the network callbacks arrive.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private int pendingDownloads;
    private int lastStartId;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public synchronized int onStartCommand(Intent intent, int flags, int startId) {
        lastStartId = startId;
        if (intent != null) {
            String peerIds = intent.getStringExtra("peerSAuserId");
            String imageNames = intent.getStringExtra("agentImgname");
            if (peerIds != null && imageNames != null) {
                String[] alPeerId = peerIds.split(",", -1);
                String[] alImageName = imageNames.split(",", -1);
                for (int i = 0; i < alPeerId.length && i < alImageName.length; i++) {
                    if (!alPeerId[i].trim().equals("") && !alImageName[i].trim().equals("")) {
                        pendingDownloads++;
                        downloadImage(alPeerId[i].trim(), alImageName[i].trim());
                    }
                }
            }
        }
        if (pendingDownloads == 0)
            stopSelf(startId);
        return START_NOT_STICKY;
    }

    private void downloadImage(final String peerSAUserId, String imageName) {
        AndroidNetworking.post("https://www.idcard.example/PortalAPI/API/v5/service/GetAgentImage")
                .addBodyParameter("ImageName", imageName)
                .addBodyParameter("IsTestUser", AppPreference.getInstance(this).getTestUser())
                .addBodyParameter("VarNo", AppPreference.getInstance(this).getVarCode())
                .addBodyParameter("IATA_code", AppPreference.getInstance(this).getIataCode())
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.7.7")
                .addBodyParameter("check_encrypt", "true")
                .addHeaders("Authorization", AppPreference.getInstance(this).getAccessToken())
                .setTag("DownLoadImageService")
                .setPriority(Priority.LOW)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if ("1".equals(response.optString("Status")) && !response.optString("Base64Image").equals("")) {
                            saveImage(peerSAUserId, response.optString("Base64Image"));
                        } else {
                            AppLog.e("DownLoadImageService", "no image for " + peerSAUserId + ": " + response.optString("Message"));
                            downloadFinished();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        AppLog.e("DownLoadImageService", "" + anError.getErrorBody());
                        downloadFinished();
                    }
                });
    }

    private void saveImage(final String peerSAUserId, final String base64Image) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                PeerAgentDetail peerAgentDetail = AppDatabase.getDatabase(DownLoadImageService.this).getPeerAgentDAO().getPeerSaUserId(peerSAUserId);
                if (peerAgentDetail != null) {
                    peerAgentDetail.setAgentImage(base64Image);
                    AppDatabase.getDatabase(DownLoadImageService.this).getPeerAgentDAO().updateUsersDetails(peerAgentDetail);
                    Intent intent = new Intent(PROGRESS_UPDATE);
                    intent.putExtra("downloadComplete", true);
                    intent.putExtra("Complete", peerSAUserId);
                    LocalBroadcastManager.getInstance(DownLoadImageService.this).sendBroadcast(intent);
                }
                downloadFinished();
            }
        });
    }

    private synchronized void downloadFinished() {
        pendingDownloads--;
        if (pendingDownloads == 0)
            stopSelf(lastStartId);
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }
}
