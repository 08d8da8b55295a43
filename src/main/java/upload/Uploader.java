/*
 * Turns a batch of responses and a challenge response into a ScopeJob outcome.
 */
package upload;

import context.SdkContext;
import execution.ExecutionContext;

import java.util.List;

/**
 * Uploads a batch of responses.
 */
public interface Uploader {
    ScopeJob upload(SdkContext sdkContext, List responseApdus, byte[] challengeResponse, ExecutionContext authResult);
}
