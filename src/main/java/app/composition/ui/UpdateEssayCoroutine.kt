/*
 * Sends the view model's recordId and the builder's text, read at call time, as a
 * CompositionModelEssayUpdateReq to ApiService.updateComposition, and returns its result.
 */
package app.composition.ui

import app.service.ServiceLocator
import app.home.ApiService
import com.selnetix.xiaoyu.composition.Composition2ModelEssayViewModel
import com.selnetix.xiaoyu.data.CompositionModelEssayUpdateReq

suspend fun updateEssay(model: Composition2ModelEssayViewModel, builder: StringBuilder) =
    ServiceLocator.get<ApiService>().updateComposition(
        CompositionModelEssayUpdateReq(
            model.recordId,
            builder.toString()
        )
    )
