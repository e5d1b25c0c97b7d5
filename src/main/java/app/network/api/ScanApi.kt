/*
 * Runs the QR code login steps against the Retrofit-generated QrLoginApi, returning each step as
 * an ApiResult through the request helper. The status check and the confirmation send the code id
 * in a form body. The token fetch passes the code id directly, and only the confirmation also
 * carries the qr token.
 */
package app.network.api

import api.service.QrLoginApi
import app.form.FormBuilder
import app.form.addField
import app.network.request
import app.uri.toRequestBody
import aldania.network.response.ApiResult
import aldania.network.response.GetScanAuthorizationStatusResponse
import aldania.network.response.GetScanAuthorizationTokenResponse
import retrofit2.Retrofit

class ScanApi(
    retrofit: Retrofit
) {

    private val api = retrofit.create(QrLoginApi::class.java)


    suspend fun confirmScanAuthorization(codeId: String?, qrToken: String?): ApiResult<Unit> {
        return request(Unit) {
            val formBody = FormBuilder().apply {
                addField("code_id", codeId)
                addField("qr_token", qrToken)
            }.build().toRequestBody()
            api.confirmQrCodeAuthorization(formBody)
        }
    }

    /**
     * Posts only code_id, and hands request an empty status response alongside the call.
     */
    suspend fun getScanAuthorizationStatus(codeId: String?): ApiResult<GetScanAuthorizationStatusResponse> {
        return request(GetScanAuthorizationStatusResponse()) {
            val formBody = FormBuilder().apply {
                addField("code_id", codeId)
            }.build().toRequestBody()
            api.checkLoginQrStatus(formBody)
        }
    }

    /**
     * The code id is passed as a plain argument rather than a form body.
     */
    suspend fun getScanAuthorizationToken(codeId: String?): ApiResult<GetScanAuthorizationTokenResponse> {
        return request(GetScanAuthorizationTokenResponse()) {
            api.getQrCodeAuthorized(codeId)
        }
    }
}
