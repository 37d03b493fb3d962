/*
 * Declares the HTTP endpoints the app calls through Retrofit. Each method returns a Call of
 * GenericAPIReturn, so callers check one IsSuccessful flag and read Payload. Paths are relative,
 * so they resolve against whatever base URL the Retrofit builder is given. Every method except
 * LoginDevice takes the whole Authorization header value as a parameter, and the shown callers
 * fill it as "Bearer " plus the token.
 */
package net.rennevan.ukamateurradioclubsfinder.support;

import java.util.List;

import net.rennevan.ukamateurradioclubsfinder.models.AdNetworkClick;
import net.rennevan.ukamateurradioclubsfinder.models.DeviceAuthenticated;
import net.rennevan.ukamateurradioclubsfinder.models.DeviceCredentials;
import net.rennevan.ukamateurradioclubsfinder.models.DeviceErrorReporting;
import net.rennevan.ukamateurradioclubsfinder.models.DeviceGDPRMessage;
import net.rennevan.ukamateurradioclubsfinder.models.DeviceUpdateGDPR;
import net.rennevan.ukamateurradioclubsfinder.models.GenericAPIReturn;
import net.rennevan.ukamateurradioclubsfinder.models.GenericAccountAndApplication;
import net.rennevan.ukamateurradioclubsfinder.models.GenericCompleted;
import net.rennevan.ukamateurradioclubsfinder.models.HamUKClubs;
import net.rennevan.ukamateurradioclubsfinder.models.IntegrityManagerTokenItem;
import net.rennevan.ukamateurradioclubsfinder.models.LinkDetailsReturn;
import net.rennevan.ukamateurradioclubsfinder.models.LoadLinkItem;
import net.rennevan.ukamateurradioclubsfinder.models.SetDisplayPersonalizedAds;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RetroFitApi {
    /**
     * The login call alone carries these fixed headers. It sends the credentials as a JSON body
     * and takes no Authorization parameter.
     */
    @Headers({
            "Accept: application/vnd.github.v3.full+json",
            "User-Agent: Android"
    })
    @POST("account/authenticate")

    Call<GenericAPIReturn<DeviceAuthenticated>> LoginDevice(
            @Body DeviceCredentials deviceCredentials
    );

    /**
     * Takes the full header value, not a bare token; GetLocalClubs passes the bearer form and gets
     * the whole club list in one reply.
     */
    @GET("HamTests/GetAllUKClubs")

    Call<GenericAPIReturn<List<HamUKClubs>>> GetAllClubs(
            @Header("Authorization") String authorization
    );

    /**
     * GetLinkURL and GetPrivacy share the LoadLinkItem body and the LinkDetailsReturn reply, and
     * differ only in path. HomeFragment reads linkURL from this reply to open a club website.
     */
    @POST("Links")
    Call<GenericAPIReturn<LinkDetailsReturn>> GetLinkURL(
            @Header("Authorization") String authorization,
            @Body LoadLinkItem loadLinkItem
    );

    @POST("Links/Privacy")
    Call<GenericAPIReturn<LinkDetailsReturn>> GetPrivacy(
            @Header("Authorization") String authorization,
            @Body LoadLinkItem loadLinkItem
    );

    @POST("device/MarkDeviceMessageAsRead")
    Call<GenericAPIReturn<GenericCompleted>> MarkDeviceMessageAsRead(
            @Header("Authorization") String authorization,
            @Body GenericAccountAndApplication genericAccountAndApplication
    );

    @POST("device/SetGDPRStatus")
    Call<GenericAPIReturn<GenericCompleted>> SetGDPRStatus(
            @Header("Authorization") String authorization,
            @Body DeviceUpdateGDPR deviceUpdateGDPR
    );

    @POST("device/SetDisplayPersonalizedAds")
    Call<GenericAPIReturn<GenericCompleted>> SetDisplayPersonalizedAds(
            @Header("Authorization") String authorization,
            @Body SetDisplayPersonalizedAds setDisplayPersonalizedAds
    );

    /**
     * Retrofit substitutes the id into the {ApplicationId} path segment. The parameter is a
     * primitive int, so passing a null Integer, such as an unassigned AppSettings.ApplicationId,
     * throws on unboxing before any request is built.
     */
    @GET("device/GetCurrentDeviceGDPRMessage/{ApplicationId}")
    Call<GenericAPIReturn<DeviceGDPRMessage>> GetCurrentDeviceGDPRMessage(
            @Header("Authorization") String authorization,
            @Path("ApplicationId") int ApplicationId
    );

    @POST("device/DeviceErrorReporting")
    Call<GenericAPIReturn<GenericCompleted>> PostErrorReport(
            @Header("Authorization") String authorization,
            @Body DeviceErrorReporting deviceErrorReporting
    );

    /**
     * Impression and click reports share the AdNetworkClick body and differ only in path.
     */
    @POST("device/AdNetworkImpression")
    Call<GenericAPIReturn<GenericCompleted>> AdNetworkImpression(
            @Header("Authorization") String authorization,
            @Body AdNetworkClick adNetworkClick
    );

    @POST("device/AdNetworkClick")
    Call<GenericAPIReturn<GenericCompleted>> AdNetworkClick(
            @Header("Authorization") String authorization,
            @Body AdNetworkClick adNetworkClick
    );
    @POST("device/AndroidIntegrityManager")
    Call<GenericAPIReturn<GenericCompleted>> AndroidIntegrityManagerUpdate(
            @Header("Authorization") String authorization,
            @Body IntegrityManagerTokenItem integrityManagerTokenItem
    );
}
