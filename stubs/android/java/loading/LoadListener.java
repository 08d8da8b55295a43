// Stand-in for a renamed library listener with no served match known: the members SubtitleParserFactory implements.
package loading;

import component.AppComponent;
import converters.DateConverters;
import requests.LoadRequest;

public interface LoadListener {
    void onLoad(AppComponent appComponent, LoadRequest request);

    DateConverters createDecoderInput();
}
