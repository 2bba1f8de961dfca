/*
 * Checks ExecutorCallbackCall, which hands a delegate call's result to an executor. The executor
 * here only collects runnables, so the test decides when delivery happens and can cancel in
 * between.
 */
package retrofit2

import java.io.IOException
import okhttp3.Request
import okio.Timeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ExecutorCallbackCallTest {

    /** Answers enqueue at once with a fixed body. */
    private class AnsweringCall(private val body: String) : Call<String> {
        var canceled = false
        /**
         * Calls back during enqueue itself, so any delay the test sees comes from the executor.
         */
        override fun enqueue(callback: Callback<String>) = callback.onResponse(this, Response.success(body))
        override fun execute(): Response<String> = Response.success(body)
        override fun isExecuted() = false
        override fun cancel() { canceled = true }
        override fun isCanceled() = canceled
        override fun clone(): Call<String> = AnsweringCall(body)
        override fun request(): Request = Request.Builder().url("http://localhost/").build()
        override fun timeout(): Timeout = Timeout.NONE
    }

    private class Recorder : Callback<String> {
        val events = mutableListOf<Any>()
        var call: Call<String>? = null
        override fun onResponse(call: Call<String>, response: Response<String>) { this.call = call; events += response.body()!! }
        override fun onFailure(call: Call<String>, t: Throwable) { this.call = call; events += t }
    }

    @Test
    fun responseIsDeliveredThroughTheExecutor() {
        val posted = mutableListOf<Runnable>()
        // posted::add is the executor: runnables are stored, not run.
        val call = ExecutorCallAdapterFactory.ExecutorCallbackCall(posted::add, AnsweringCall("ok"))
        val recorder = Recorder()

        call.enqueue(recorder)
        assertTrue(recorder.events.isEmpty())
        // Nothing reaches the callback until the one posted runnable is run by hand.
        posted.single().run()

        assertEquals(listOf<Any>("ok"), recorder.events)
        // The callback receives the wrapping call, not the delegate.
        assertSame(call, recorder.call)
    }

    @Test
    fun callCanceledBeforeDeliveryFailsWithCanceled() {
        val posted = mutableListOf<Runnable>()
        val call = ExecutorCallAdapterFactory.ExecutorCallbackCall(posted::add, AnsweringCall("ok"))
        val recorder = Recorder()

        call.enqueue(recorder)
        // Cancel lands after the delegate has answered but before delivery; the posted runnable
        // then reports an IOException with message Canceled instead of the ok body.
        call.cancel()
        posted.single().run()

        val failure = recorder.events.single() as IOException
        assertEquals("Canceled", failure.message)
    }
}
