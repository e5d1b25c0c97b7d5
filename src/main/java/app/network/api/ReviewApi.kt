/*
 * Wraps the Retrofit-generated InfluencerApi so that each call returns an ApiResult. One method
 * looks up review status by label, and the other submits applicant details as a form. Both run
 * through the request helper, which is given a default response value.
 */
package app.network.api

import api.service.InfluencerApi
import app.form.FormBuilder
import app.form.addField
import app.network.request
import app.uri.toRequestBody
import aldania.network.response.ApiResult
import review.ReviewGetResponse
import retrofit2.Retrofit

class ReviewApi(
    retrofit: Retrofit
) {
    private val api = retrofit.create(InfluencerApi::class.java)

    suspend fun getReviewConfig(label: String?): ApiResult<ReviewGetResponse> {
        return request(ReviewGetResponse()) {
            api.getReviewStatus(label)
        }
    }

    suspend fun submitReview(name: String?, phoneNumber: String?, age: String?, location: String?): ApiResult<Unit> {
        return request(Unit) {
            // The form is built inside the request block, so building and encoding it are part of
            // the wrapped call.
            val formBody = FormBuilder().apply {
                addField("name", name)
                addField("phone", phoneNumber)
                addField("age", age)
                addField("location", location)
            }.build().toRequestBody()
            api.submitInfluencerApplication(formBody)
        }
    }
}
